/*
 * Shows the on-sale combo packages for the stored city code and runs their purchase: an item click
 * opens a confirmation dialog and fetches the wallet balance, a type-0 CommonEvent asks the
 * presenter for a trade number, and that callback opens the pay dialog, which hands the order to
 * PayManager. The last clicked index is kept in `position` and indexes `packageBeans` in every
 * later step, so an item click must come before the wallet, purchase and success steps. The list
 * is reloaded on every resume, and a type-1 CommonEvent opens the success screen.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.data.event.CommonEvent;
import com.jalvotec.catl.exelectricity.android.app.pay.PayManager;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.BigDecimalUtils;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerComboComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ComboContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.PackageBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.ComboPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.ComboAdapter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.ComboBottomDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.PayDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.SimpleRuleDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 套餐选购
 */
public class ComboActivity extends BaseActivity<ComboPresenter> implements ComboContract.View {

    /**
     * View fields are filled by the ButterKnife.bind call in onCreate.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.combo_rv_list)
    RecyclerView comboRvList;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_desc)
    TextView tvNoDataDesc;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    private LoadingDialog loadingDialog;
    private ComboAdapter  comboAdapter;
    private List<PackageBean>  packageBeans;
    /**
     * Index of the last clicked item, shared by the wallet check, order creation, payment and
     * success steps.
     */
    private int position;
    /**
     * Launch extra "from"; when it is "1", the screen finishes after a successful purchase.
     */
    private String from;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerComboComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        return R.layout.activity_combo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("套餐选购");
        tvRightText.setText("我的套餐卡");
        tvRightText.setVisibility(View.VISIBLE);

        loadingDialog = new LoadingDialog(this);
        // Null when the launching Intent carries no "from" extra, and then the screen stays open
        // after purchase.
        from = getIntent().getStringExtra("from");

        initAdapter();

    }

    private void initAdapter(){
        // The adapter starts with no data; onListOnSalePackages fills it.
        comboAdapter = new ComboAdapter(null,1);
        comboRvList.setLayoutManager(new LinearLayoutManager(this));
        comboRvList.setAdapter(comboAdapter);
        comboAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ComboActivity.this.position = position;
                // The click is ignored only when a quantity limit is set and getLimitQuantity
                // equals getTotalCount; for example, flag true with limit 2 and total 2 gives no
                // dialog, while limit 2 and total 1, or flag false, opens it.
                if (!comboAdapter.getData().get(position).isLimitQuantityFlag() || comboAdapter.getData().get(position).getLimitQuantity()!=comboAdapter.getData().get(position).getTotalCount()){
                    // 显示套餐确认弹窗
                    new XPopup.Builder(ComboActivity.this)
                            .enableDrag(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(new ComboBottomDialog(ComboActivity.this,comboAdapter.getData().get(position))).show();
                    // The balance is fetched on each click, so the result in onGetWalletAmount is
                    // compared with the price of the package just selected.
                    mPresenter.getWalletAmount(MmkvHelper.getInstance().getMmkv().decodeString("userId"));
                }

            }
        });

        comboAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 查看使用规则
                StringBuffer ruleCombo = new StringBuffer();
                // Builds three rule lines from the clicked package: cities, coupon use and refund
                // terms.
                ruleCombo.append(comboAdapter.getData().get(position).isLimitCitiesFlag()?"限制城市："+comboAdapter.getData().get(position).getLimitCityNames():"限制城市：不限");
                ruleCombo.append("\n");
                ruleCombo.append(comboAdapter.getData().get(position).isSupportCouponFlag()?"使用优惠券：不限":"使用优惠券：不可使用优惠券");
                ruleCombo.append("\n");
                // A refund rule of 0 means no refund; any other value allows a refund when nothing
                // has been used.
                ruleCombo.append(comboAdapter.getData().get(position).getRefundRule()==0?"退款规则：购买后不可退款":"退款规则：购买后未消费支持退款");
                new XPopup.Builder(ComboActivity.this)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new SimpleRuleDialog(ComboActivity.this,"使用规则",ruleCombo.toString())).show();
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume refreshes prices and limits after the user returns from the card
        // list or the success screen.
        mPresenter.listOnSalePackages(MmkvHelper.getInstance().getMmkv().decodeString("city_code"));
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.normal(this,message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.iv_back,R.id.tv_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: //返回
                killMyself();
                break;
            case R.id.tv_right_text: //我的套餐卡
                launchActivity(new Intent(this, MyComboListActivity.class));
                break;
        }
    }

    @Override
    public void onListOnSalePackages(List<PackageBean> packageBeans) {
        // A null or empty result only swaps in the empty view; packageBeans and the adapter keep
        // the previous list.
        if (packageBeans!=null && packageBeans.size()>0){
            this.packageBeans = packageBeans;
            rlNoData.setVisibility(View.GONE);
            comboRvList.setVisibility(View.VISIBLE);
            // The adapter and packageBeans share the same list, so an adapter position also
            // indexes packageBeans.
            comboAdapter.setNewInstance(packageBeans);
            comboAdapter.notifyDataSetChanged();
        }else{
            rlNoData.setVisibility(View.VISIBLE);
            comboRvList.setVisibility(View.GONE);
        }

    }
    /**
     * The last balance fetched, shown in the pay dialog.
     */
    private double walletMoney;
    /**
     * True when the last balance covers the selected package's price; passed to PayDialog.
     */
    private boolean walletPayEnable;
    @Override
    public void onGetWalletAmount(double walletMoney) {
        this.walletMoney = walletMoney;

        // The price string is parsed to a double and subtracted from the balance: wallet 50 and
        // price "30" give 20, which enables wallet pay; wallet 20 and price "30" give -10, which
        // disables it.
        if (BigDecimalUtils.subtract(walletMoney,Double.parseDouble(packageBeans.get(position).getPrice()))>=0){
            walletPayEnable = true;
        }else walletPayEnable = false;

    }

    /**
     * Called once the presenter has created the order; outTradeNo ties the payment to that order.
     */
    @Override
    public void onDoBuyComboStepFirst(String outTradeNo) {
        // 显示支付弹窗
        new XPopup.Builder(ComboActivity.this)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(new PayDialog(this, false, packageBeans.get(position).getPrice(), walletMoney + "", walletPayEnable, new PayDialog.OnPayListener() {
                    // payMethod is the option chosen in PayDialog; the other fields are fixed for
                    // this package purchase apart from the trade number and the price.
                    @Override
                    public void onPay(int payMethod) {
                        /** 支付接口入参 */
                        JSONObject payParams = new JSONObject();
                        payParams.put("outTradeNo",outTradeNo);
                        payParams.put("rewardPoints",0);
                        payParams.put("totalAmount",Double.parseDouble(packageBeans.get(position).getPrice()));
                        payParams.put("payMethod",payMethod);
                        payParams.put("sourceType",4);
                        payParams.put("orderType", 5);
                        PayManager.getInstance(payParams).pay();
                    }
                })).show();
    }

    /**
     * Receives EventBus events of any type, but only acts on CommonEvent types 0 and 1.
     */
    @Subscriber
    public void onEvent(Object event) {
        if (event instanceof CommonEvent) {
            if (((CommonEvent)event).type == 0) {
                // 启动购买支付流程
                doBuyFirstStep();
            }else if (((CommonEvent)event).type == 1){
                // 购买成功
                Intent intent = new Intent(this, PaySuccessActivity.class);
                intent.putExtra("operationType",2);
                // Sends the purchased package at `position` to the success screen as an extra.
                intent.putExtra("comboBean",packageBeans.get(position));
                launchActivity(intent);
                // TextUtils.equals accepts a null from, so a missing extra just keeps the screen
                // open.
                if (TextUtils.equals(from,"1")){
                    // 关闭界面
                    killMyself();
                }
            }
        }
    }

    /**
     * One map is reused for each order request and cleared first, so no keys are left from an
     * earlier call.
     */
    private Map<String, Object> map = new HashMap<>();
    private void doBuyFirstStep(){
        /**
         * userId
         * packageCode
         * totalAmount
         */
        map.clear();
        map.put("userId",MmkvHelper.getInstance().getMmkv().decodeString("userId"));
        map.put("packageCode",packageBeans.get(position).getCode());
        // The price goes in as the package's string, unlike the parsed double used in the pay
        // parameters.
        map.put("totalAmount",packageBeans.get(position).getPrice());

        mPresenter.doBuyComboStepFirst(map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's layout.
        ButterKnife.bind(this);
    }

}
