/*
 * Shows the package cards of the user whose id is stored in MMKV, and pops up each card's usage
 * rules. The Dagger component injects the presenter, and initData creates the loading dialog and
 * the adapter. Each onResume asks the presenter for the packages, and the presenter answers
 * through onListOnSalePackages. Tapping a child view of a row builds a three-line rule text from
 * that row's bean and shows it in a popup.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerMyComboListComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MyComboListContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.MyPackageBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.MyComboListPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.MyComboAdapter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.SimpleRuleDialog;

import java.util.List;

public class MyComboListActivity extends BaseActivity<MyComboListPresenter> implements MyComboListContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.myCombo_rv_list)
    RecyclerView myComboRvList;
    @BindView(R.id.tv_no_data_desc)
    TextView tvNoDataDesc;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    /**
     * Created in initData, so showLoading and hideLoading depend on initData having run first.
     */
    private LoadingDialog loadingDialog;
    /**
     * Starts with no data and is filled only by onListOnSalePackages; row positions from the click
     * listeners index into its data.
     */
    private MyComboAdapter comboAdapter;



    /**
     * Builds the component from the app component and this view, then injects this activity; this
     * is where the mPresenter used in onResume comes from.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyComboListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Sets a white status bar with dark icons and keeps content below it, then returns the layout
     * for the base class to inflate.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_my_combo_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("我的套餐卡");
        loadingDialog = new LoadingDialog(this);
        initAdapter();
    }

    /**
     * Creates the adapter with null data and a vertical linear layout, so no rows appear until the
     * presenter delivers a list.
     */
    private void initAdapter() {

        comboAdapter = new MyComboAdapter(this, null);
        myComboRvList.setLayoutManager(new LinearLayoutManager(this));
        myComboRvList.setAdapter(comboAdapter);
        comboAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });

        // Runs for a click on any child view of a row, whatever its id, and always shows that
        // row's rules.
        comboAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Each rule takes one line. For example, a bean with limitCitiesFlag false,
                // supportCouponFlag true and refundRule 0 gives the unlimited-city line, the
                // coupon-allowed line and the no-refund line, joined by newlines.
                StringBuffer ruleCombo = new StringBuffer();
                ruleCombo.append(comboAdapter.getData().get(position).isLimitCitiesFlag() ? "限制城市：" + comboAdapter.getData().get(position).getLimitCityNames() : "限制城市：不限");
                ruleCombo.append("\n");
                ruleCombo.append(comboAdapter.getData().get(position).isSupportCouponFlag() ? "使用优惠券：不限" : "使用优惠券：不可使用优惠券");
                ruleCombo.append("\n");
                // A refundRule of 0 selects the no-refund text, and any other value selects the
                // refund-if-unused text.
                ruleCombo.append(comboAdapter.getData().get(position).getRefundRule() == 0 ? "退款规则：购买后不可退款" : "退款规则：购买后未消费支持退款");

                // Drag is disabled and the popup is destroyed on dismiss, so each tap builds a new
                // dialog from the current row.
                XPopup.Builder builder = new XPopup.Builder(MyComboListActivity.this)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true);
                builder.asCustom(new SimpleRuleDialog(MyComboListActivity.this, "使用规则", ruleCombo.toString())).show();

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume, so the list also refreshes after the user returns from another
        // screen. The user id is read from MMKV each time.
        mPresenter.listMyPackages(MmkvHelper.getInstance().getMmkv().decodeString("userId"));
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
    public void showMessage(String message) {
        ToastUtil.normal(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here, before ArmsUtils starts anything.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_right_text})
    public void onViewClicked(View view) {
        // Back finishes the screen through killMyself.
        if (view.getId() == R.id.iv_back) {
            killMyself();
        }
    }

    @Override
    public void onListOnSalePackages(List<MyPackageBean> packageBeans) {
        // A non-null, non-empty list replaces the adapter data and shows the list. A null or empty
        // list shows the empty-state layout and hides the list, leaving the adapter's earlier data
        // in place but not visible.
        if (packageBeans != null && packageBeans.size() > 0) {
            rlNoData.setVisibility(View.GONE);
            myComboRvList.setVisibility(View.VISIBLE);
            comboAdapter.setNewInstance(packageBeans);
            comboAdapter.notifyDataSetChanged();

        } else {
            rlNoData.setVisibility(View.VISIBLE);
            myComboRvList.setVisibility(View.GONE);
        }
    }
}
