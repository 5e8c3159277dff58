/*
 * Shows the user's wallet balance and a paged list of wallet detail rows, and handles taps on the
 * wallet actions. Dagger injects a WalletPresenter in setupFragmentComponent, and initData then
 * builds the loading dialog, the list adapter and the pull-to-refresh listeners. Each onResume
 * asks the presenter for the balance and for the current detail page, both keyed by the userId
 * stored in MMKV. The results come back through onGetWalletAmount and onGetWalletDetail. The
 * fields page, map and walletDetailBeans are shared: onRefresh sets page to 1, onLoadMore
 * increments it, and onGetWalletDetail replaces or appends rows according to page.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.data.event.NoticeEvent;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.BigDecimalUtils;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerWalletComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.WalletContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletDetailBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.WalletPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.DepositActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.WalletDetailAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class WalletFragment extends BaseFragment<WalletPresenter> implements WalletContract.View, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.wallet_tv_money_desc)
    TextView walletTvMoneyDesc;
    @BindView(R.id.wallet_iv)
    ImageView walletIv;
    @BindView(R.id.wallet_tv_money)
    TextView walletTvMoney;
    @BindView(R.id.wallet_ll_charge)
    LinearLayout walletLlCharge;
    @BindView(R.id.wallet_ll_withdraw)
    LinearLayout walletLlWithdraw;
    @BindView(R.id.wallet_ll_operation)
    LinearLayout walletLlOperation;
    @BindView(R.id.wallet_tv_coupon_desc)
    TextView walletTvCouponDesc;
    @BindView(R.id.wallet_rl_coupon)
    RelativeLayout walletRlCoupon;
    @BindView(R.id.wallet_tv_score_desc)
    TextView walletTvScoreDesc;
    @BindView(R.id.wallet_rl_score)
    RelativeLayout walletRlScore;
    @BindView(R.id.wallet_rv_detail)
    RecyclerView walletRvDetail;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_desc)
    TextView tvNoDataDesc;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    @BindView(R.id.smr_list)
    SmartRefreshLayout smrList;
    private WalletDetailAdapter walletDetailAdapter;
    /**
     * Rows currently shown. On page 1 this becomes the response's own row list; later pages are
     * appended to it, and the adapter is handed this same list.
     */
    private List<WalletDetailBean.RowsBean> walletDetailBeans;
    /**
     * One-based page number, sent as pageNum with each detail request.
     */
    private int page = 1;
    /**
     * Request parameters, reused across requests and cleared before each one is built.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Created in initData; showLoading and hideLoading need it to be set first.
     */
    private LoadingDialog loadingDialog;



    public static WalletFragment newInstance() {
        WalletFragment fragment = new WalletFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter,
        // which onResume and the list callbacks use.
        DaggerWalletComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wallet, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(mContext);
        // The adapter is attached before the refresh listeners so that any callback finds the
        // RecyclerView ready.
        initAdapter();
        smrList.setOnRefreshListener(this);
        smrList.setOnLoadMoreListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The userId saved in MMKV identifies whose balance to fetch; the detail request uses the
        // same key.
        mPresenter.getWalletAmount(MmkvHelper.getInstance().getMmkv().decodeString("userId"));
        // Uses the current page value, so a resume reloads whatever page onRefresh or onLoadMore
        // last set.
        getWalletDetaiList();
    }

    private void initAdapter() {
        // Starts with no data; onGetWalletDetail supplies the rows later.
        walletDetailAdapter = new WalletDetailAdapter(mContext, null);
        walletRvDetail.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        walletRvDetail.setAdapter(walletDetailAdapter);
    }

    @Override
    public void onGetWalletAmount(WalletBean walletBean) {
        // A null result leaves the previously shown balance in place.
        if(walletBean!=null){
            // The balance is shown rounded to two decimal places through BigDecimalUtils.
            walletTvMoney.setText(BigDecimalUtils.roundByScale(walletBean.getWalletBalance(),2));
        }
    }

    @Override
    public void onGetWalletDetail(WalletDetailBean walletBean) {
        // Page 1 replaces the list, and any other page appends to it.
        if(page==1){
            if(walletDetailBeans!=null){
                walletDetailBeans.clear();
            }
            walletDetailBeans=walletBean.getRows();
            // smrList is null once the view bindings are cleared, and the method then stops before
            // touching any view.
            if(smrList!=null){
                smrList.finishRefresh();
            }else{
                return;
            }
        }else{
            // An empty later page marks the list as having no more data, keeps the rows already
            // shown and skips the visibility update below.
            if(walletBean.getRows()==null||walletBean.getRows().size()==0){
                smrList.setNoMoreData(true);
                return;
            }
            walletDetailBeans.addAll(walletBean.getRows());
            smrList.finishLoadMore();
        }
        // A non-empty list shows the RecyclerView and hides the placeholder; an empty or null list
        // does the opposite.
        if(walletDetailBeans!=null&&walletDetailBeans.size()>0){
            rlNoData.setVisibility(View.GONE);
            walletRvDetail.setVisibility(View.VISIBLE);
            // Hands the full list to the adapter and then redraws every row.
            walletDetailAdapter.setNewInstance(walletDetailBeans);
            walletDetailAdapter.notifyDataSetChanged();
        }else{
            rlNoData.setVisibility(View.VISIBLE);
            walletRvDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData(Object data) {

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
        ToastUtil.normal(mContext,message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent is rejected here before any activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    /**
     * Only the charge entry opens a screen, DepositActivity; the other three only show a toast.
     */
    @OnClick({R.id.wallet_ll_charge, R.id.wallet_ll_withdraw, R.id.wallet_rl_coupon, R.id.wallet_rl_score})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wallet_ll_charge:
                //充值
                Intent intent=new Intent(mContext, DepositActivity.class);
                launchActivity(intent);
                break;
            case R.id.wallet_ll_withdraw:
                //提现
                showMessage("敬请期待...");
                break;
            case R.id.wallet_rl_coupon:
                //优惠券
                showMessage("敬请期待...");
                break;
            case R.id.wallet_rl_score:
                //积分
                showMessage("敬请期待...");
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Empties and drops the row list before the base class finishes teardown.
        if(walletDetailBeans!=null){
            walletDetailBeans.clear();
            walletDetailBeans=null;
        }
        super.onDestroy();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, page goes from 1 to 2, and the next request asks for pageNum 2.
        page++;
        getWalletDetaiList();
    }

    /**
     *获取钱包明细列表
     */
    private void getWalletDetaiList(){
        // Clearing first keeps values from an earlier request from being sent again.
        map.clear();
        map.put("userId",MmkvHelper.getInstance().getMmkv().decodeString("userId"));
        // Pages hold 5 rows each, so after two load-more calls page is 3 and the request asks for
        // the third group of five.
        map.put("pageSize",5);
        map.put("pageNum",page);
        mPresenter.getWalletDetail(map);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at page 1 makes onGetWalletDetail replace the list rather than append to it.
        page=1;
        getWalletDetaiList();
    }


    /**
     * Marked for org.simple.eventbus delivery. It accepts any posted object and acts only on
     * NoticeEvent instances, reading their index.
     */
    @Subscriber
    public void onEvent(Object noticeEvent) {
        if (noticeEvent instanceof NoticeEvent) {
            int index = ((NoticeEvent) noticeEvent).index;
        }
    }
}
