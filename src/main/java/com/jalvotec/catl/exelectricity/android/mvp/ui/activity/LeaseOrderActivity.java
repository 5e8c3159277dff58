/*
 * Shows the user's battery-lease orders as a paged, pull-to-refresh list with two tabs: all orders
 * and orders currently leasing. The selected tab's position becomes orderStatus. Each refresh or
 * load-more asks the injected presenter for that status along with the base class's page counters.
 * The presenter reports back through the onRefresh and onLoadMore callbacks, which either replace
 * or append the adapter's rows. Tapping an item's rule view builds an HTML-styled rules text from
 * that order and shows it in a popup, while the title bar's right text opens the receipt screen.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.BaseListActivity;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.utils.SimpleDateUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerLeaseOrderComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.LeaseOrderContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.LeaseOrderBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.LeaseOrderPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.LeaseOrderAdapter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.LeaseBatteryRuleDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.RxDialogWheelYearMonthDay;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * @Description: 订单列表
 */
public class LeaseOrderActivity extends BaseListActivity<LeaseOrderPresenter> implements LeaseOrderContract.View<LeaseOrderBean>, OnItemChildClickListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.smr_list)
    SmartRefreshLayout mSmrList;
    @BindView(R.id.order_rv_list)
    RecyclerView mOrderRvList;
    @BindView(R.id.tab)
    TabLayout mTab;

    /**
     * Tab labels "all orders" and "leasing"; their order fixes the status code each tab sends,
     * because the tab position is used directly as orderStatus.
     */
    private String[] titles = {"全部订单", "租赁中"};

    private LeaseOrderAdapter leaseOrderAdapter;

    private LoadingDialog loadingDialog;

    private RxDialogWheelYearMonthDay mRxDialogWheelYearMonthDay;


    /**
     * Set from the selected tab's position in onTabSelected and sent as the first argument of
     * every list request; it starts at 0, matching the first tab.
     */
    private int orderStatus;//订单类型 0:全部   1:租赁中

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerLeaseOrderComponent
                .builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        return R.layout.activity_lease_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Created here, so before initData runs, showLoading and hideLoading do nothing because of
        // their null checks.
        loadingDialog = new LoadingDialog(this);

        mTvTitle.setText("租赁订单");
        mTvRightText.setVisibility(View.VISIBLE);
        mTvRightText.setText("开发票");

        // Tabs are built before the first refresh, so the first request goes out with the default
        // orderStatus 0, which is the all-orders tab.
        initTabs();

        refresh();

    }

    @Override
    protected SmartRefreshLayout initRefreshLayout() {
        return mSmrList;
    }

    @Override
    protected BaseQuickAdapter initBaseQuickAdapter() {
        // Starts with no rows; onRefreshSuccess fills it with setList and onLoadMoreSuccess
        // appends. Registering the activity as child-click listener routes taps on item sub-views
        // to onItemChildClick.
        leaseOrderAdapter = new LeaseOrderAdapter(null);
        leaseOrderAdapter.setOnItemChildClickListener(this);
        mOrderRvList.setAdapter(leaseOrderAdapter);

        return leaseOrderAdapter;
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.normal(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * One handler for both toolbar views: back closes the screen, and the right-hand invoice text
     * opens MyReceiptActivity through launchActivity.
     */
    @OnClick({R.id.iv_back, R.id.tv_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_right_text:
                launchActivity(new Intent(this, MyReceiptActivity.class));
                break;
        }
    }

    private void initTabs() {
        // Fixed mode with fill gravity splits the bar width evenly between the two tabs.
        mTab.setTabMode(TabLayout.MODE_FIXED);
        mTab.setTabGravity(TabLayout.GRAVITY_FILL);
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tablayout = mTab.newTab();
            tablayout.setCustomView(R.layout.tab_title_layout);
            // TabLayout selects the first tab added, but the selection listener is only attached
            // after this loop, so the selected look (15sp, deep colour) has to be applied to tab 0
            // by hand.
            if (i == 0) {
                TextView textView = tablayout.getCustomView().findViewById(R.id.tabTitle);
                textView.setTextSize(15);
                textView.setTextColor(ArmsUtils.getColor(this, R.color.text_deep_color));
            }
            mTab.addTab(tablayout);
            TextView textView = tablayout.getCustomView().findViewById(R.id.tabTitle);
            textView.setText(titles[i]);
        }

        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected style is 15sp in the deep colour and unselected is 13sp in the lightest
                // colour. Both rely on every tab's custom view from tab_title_layout holding a
                // tabTitle TextView.
                TextView textView = tab.getCustomView().findViewById(R.id.tabTitle);
                textView.setTextColor(ArmsUtils.getColor(LeaseOrderActivity.this, R.color.text_deep_color));
                textView.setTextSize(15);
                textView.setSelected(true);

                // Position maps straight to the status code; for example, tapping the second tab
                // sets 1 and refresh reloads only leasing orders.
                orderStatus = tab.getPosition();

                refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tabTitle);
                textView.setTextColor(ArmsUtils.getColor(LeaseOrderActivity.this, R.color.text_lightest_color));
                textView.setTextSize(13);
                textView.setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initWheelYearMonthDayDialog() {
        // Year wheel runs from 1994 to the current year, which is parsed as an int from the date
        // formatted with the yyyy pattern.
        mRxDialogWheelYearMonthDay = new RxDialogWheelYearMonthDay(this, 1994, Integer.parseInt(SimpleDateUtil.getCurDate("yyyy")), false);
        mRxDialogWheelYearMonthDay.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mRxDialogWheelYearMonthDay.getCancleView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRxDialogWheelYearMonthDay.cancel();
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);

        if (mPresenter != null) {
            // mPage and mPageSize come from the base list activity; the request uses whichever tab
            // status is current at the time of the pull.
            mPresenter.getLeaseOrderList(orderStatus, mPage, mPageSize);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);

        if (mPresenter != null) {
            // Uses the same status as the refresh, so further pages continue the list of the
            // currently selected tab.
            mPresenter.getLeaseOrderList(orderStatus, mPage, mPageSize);
        }
    }

    @Override
    public void onRefreshSuccess(List<LeaseOrderBean> t) {
        // Replaces the whole list, so after a tab switch the rows of the previous status are
        // discarded.
        leaseOrderAdapter.setList(t);
        refreshSuccess();
    }

    @Override
    public void onRefreshError(String message) {
        // Shows a fixed network-error text and ignores the given message, whereas onLoadMoreError
        // toasts the message before reporting failure.
        refreshFailure("网络异常");
    }

    @Override
    public void onRefreshNoData() {
        refreshSuccessNoData("暂无数据");
    }

    @Override
    public void onLoadMoreSuccess(List<LeaseOrderBean> t) {
        // Appends the next page after the rows already shown.
        leaseOrderAdapter.addData(t);
        loadMoreSuccess();
    }

    @Override
    public void onLoadMoreError(String message) {
        ToastUtil.normal(this, message);
        loadMoreFailure();
    }

    @Override
    public void onLoadMoreNoData() {
        loadMoreSuccessNoData();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Acts only when the adapter is a LeaseOrderAdapter and the tapped child is tv_rule; other
        // child taps fall through with no effect.
        if (adapter instanceof LeaseOrderAdapter) {
            LeaseOrderBean item = ((LeaseOrderAdapter) adapter).getItem(position);
            int id = view.getId();
            if (id == R.id.tv_rule) {
                // Builds an HTML font-tagged string with three sections (purchase, usage and
                // expiry rules). Headings are grey #999999 and body lines are #666666, indented by
                // a full-width space and separated by br tags.
                StringBuffer rule = new StringBuffer();
                rule.append("<font color = '#999999'>" + "购买规则" + "</font>");
                rule.append("<br>");
                // refundRule 0 gives the no-refund line; any other value, for example 1, gives the
                // line saying unused purchases can be refunded.
                rule.append(item.getRefundRule() == 0 ? "　<font color = '#666666'>" + "购买后不可退款" + "</font>"
                        : "　<font color = '#666666'>" + "为购买后未消费支持退款" + "</font>");
                rule.append("<br>");
                rule.append("　<font color = '#666666'>" + "多次购买租赁套餐租期累加" + "</font>");
                rule.append("<br><br>");
                rule.append("<font color = '#999999'>" + "使用规则" + "</font>");
                rule.append("<br>");
                // A null or empty city list shows the "unlimited" text instead of city names.
                rule.append("　<font color = '#666666'>" + "限制城市：" + (TextUtils.isEmpty(item.getLimitCityNames()) ? "不限" : item.getLimitCityNames()) + "</font>");
                rule.append("<br>");
                // A true coupon flag means coupons are unrestricted; false means coupons cannot be
                // used with this package.
                rule.append(item.isSupportCouponFlag() ? "　<font color = '#666666'>" + "使用优惠券：不限" + "</font>"
                        : "　<font color = '#666666'>" + "使用优惠券：不可使用优惠券" + "</font>");
                rule.append("<br>");
                rule.append("　<font color = '#666666'>" + "按日收费电池租赁最小收费单位为：日，不满一日为一日" + "</font>");
                rule.append("<br><br>");
                rule.append("<font color = '#999999'>" + "失效规则" + "</font>");
                rule.append("<br>");
                rule.append("　<font color = '#666666'>" + "1.若您当前无生效中的套餐，套餐在购买时立即生效，并于生效最后一日的23:59:59用尽后失效" + "</font>");
                rule.append("<br>");
                rule.append("　<font color = '#666666'>" + "2.若您当前有生效中的套餐，套餐将会在前一张卡失效后立即生效，并于生效日最后一日的23:59:59用尽后失效" + "</font>");
                // Dragging is disabled and the popup is destroyed on dismiss, so each tap builds a
                // fresh dialog carrying the tapped item's rules.
                new XPopup.Builder(this)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new LeaseBatteryRuleDialog(this, "使用规则", rule.toString()))
                        .show();
            }
        }
    }
}
