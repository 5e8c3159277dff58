/*
 * Shows a paged list of lease orders filtered by a two-option radio group, and shows a popup with
 * an order's rules when its rule view in a row is tapped. Checking a tab sets orderStatus and
 * starts the refresh layout's auto refresh; onRefresh resets mPage to 1 and asks the presenter for
 * that page, while onLoadMore asks for the next page. The presenter answers through the onRefresh*
 * and onLoadMore* callbacks, which replace or append adapter data and then finish the layout. A
 * refresh and a load-more disable each other while they run, and the finishing helpers turn the
 * other gesture back on. The first load starts when lazyLoadData checks the "all" tab.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerOrderLeaseComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.OrderLeaseContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.LeaseOrderBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.OrderLeasePresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.LeaseOrderAdapter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.LeaseBatteryRuleDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.RxDialogWheelYearMonthDay;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Description: 租赁页面
 *
 */

public class OrderLeaseFragment extends BaseLazyLoadFragment<OrderLeasePresenter> implements OrderLeaseContract.View<LeaseOrderBean>, OnItemChildClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.order_rv_list)
    RecyclerView mOrderRvList;
    @BindView(R.id.smr_list)
    SmartRefreshLayout mSmrList;
    /**
     * Its check-change listener, set in initTabs, is the only place orderStatus changes and starts
     * every tab-driven reload.
     */
    @BindView(R.id.rg_status)
    RadioGroup mRgStatus;

    private LoadingDialog loadingDialog;
    private String[] titles = {"全部订单", "租赁中"};
    private LeaseOrderAdapter leaseOrderAdapter;
    private RxDialogWheelYearMonthDay mRxDialogWheelYearMonthDay;
    /**
     * Stays 0 until a tab is checked; the listener sets it before calling refresh, so the first
     * request sends 1.
     */
    private int orderStatus;//租赁订单状态: 1 全部 2租赁中

    /**
     * One-based page index sent to the presenter; onLoadMore raises it before requesting, and
     * loadMoreFailure or loadMoreSuccessNoData lowers it again.
     */
    private int mPage = 1;
    /**
     * Page size sent with every request, both refresh and load-more.
     */
    private int mPageSize = 10;

    public static OrderLeaseFragment newInstance() {
        OrderLeaseFragment fragment = new OrderLeaseFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOrderLeaseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_lease, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // showLoading and hideLoading check for null, so calls that arrive before this line do
        // nothing.
        loadingDialog = new LoadingDialog(getActivity());
        initTabs();
        // The adapter starts empty and gets its rows from onRefreshSuccess and onLoadMoreSuccess.
        leaseOrderAdapter = new LeaseOrderAdapter(null);
        leaseOrderAdapter.setOnItemChildClickListener(this);
        mOrderRvList.setAdapter(leaseOrderAdapter);
        if (mSmrList != null) {
            // Load-more fires on its own when the list is scrolled to the end, and onLoadMore
            // handles it.
            mSmrList.setEnableAutoLoadMore(true);
            mSmrList.setEnableRefresh(true);
            mSmrList.setOnRefreshLoadMoreListener(this);
        }


    }

    @Override
    public void setData(Object data) {


    }

    @Override
    public void showLoading() {
        if (loadingDialog != null)
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.hide();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.normal(getActivity(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    private void initTabs() {
        mRgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id other than the two tabs leaves orderStatus unchanged, but the list still
                // reloads.
                switch (checkedId) {
                    case R.id.rb_all:
                        orderStatus = 1;
                        break;
                    case R.id.rb_zulinzhong:
                        orderStatus = 2;
                        break;
                }
                // Runs on every change, including the programmatic check in lazyLoadData, which is
                // how the first page gets loaded.
                refresh();
            }
        });
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 means the result replaces the list, as onRefreshSuccess does,
        // instead of being appended.
        mPage = 1;
        // Stops a load-more from appending while the list is being replaced; refreshSuccess turns
        // it back on.
        refreshLayout.setEnableLoadMore(false);
        // With no presenter nothing is requested, so no callback comes to finish the refresh.
        if (mPresenter != null) {
            mPresenter.getLeaseOrderList(orderStatus, mPage, mPageSize);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request. For example, after the first page mPage goes from
        // 1 to 2, and if that load fails it returns to 1.
        mPage++;
        // Refresh stays off until loadMoreSuccess, loadMoreFailure or loadMoreSuccessNoData turns
        // it back on.
        refreshLayout.setEnableRefresh(false);
        if (mPresenter != null) {
            mPresenter.getLeaseOrderList(orderStatus, mPage, mPageSize);
        }
    }

    @Override
    public void onRefreshSuccess(List<LeaseOrderBean> t) {
        leaseOrderAdapter.setList(t);
        refreshSuccess();
    }

    @Override
    public void onRefreshError(String s) {
        // The text passed in is not shown; a fixed message goes to the error view instead.
        refreshFailure("网络异常");
    }

    @Override
    public void onRefreshNoData() {
        refreshSuccessNoData("暂无数据");
    }

    @Override
    public void onLoadMoreSuccess(List<LeaseOrderBean> t) {
        // Appends to the rows already shown, so page order follows call order.
        leaseOrderAdapter.addData(t);
        loadMoreSuccess();
    }

    @Override
    public void onLoadMoreError(String s) {
        // Unlike a refresh error, the presenter's own text is shown as a toast.
        showMessage(s);
        loadMoreFailure();
    }

    @Override
    public void onLoadMoreNoData() {
        loadMoreSuccessNoData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof LeaseOrderAdapter) {
            // The position comes from the adapter, so the bean matches the tapped row.
            LeaseOrderBean leaseOrderBean = ((LeaseOrderAdapter) adapter).getItem(position);
            // Only the rule view opens the popup; other child clicks do nothing.
            if (view.getId() == R.id.tv_rule) {
                // Builds HTML text with three headed sections separated by br tags, and the dialog
                // renders it.
                StringBuffer rulesBuffer = new StringBuffer();
                rulesBuffer.append("<font color = '#999999'>购买规则</font>");
                rulesBuffer.append("<br>");
                // A refund rule of 0 picks the first text; any other value picks the second.
                String refundRule = leaseOrderBean.getRefundRule() == 0 ? "　<font color = '#666666'>购买后不可退款</font>" : "　<font color = '#666666'>为购买后未消费支持退款</font>";
                rulesBuffer.append(refundRule);
                rulesBuffer.append("<br>");
                rulesBuffer.append("　<font color = '#666666'>多次购买租赁套餐租期累加</font>");
                rulesBuffer.append("<br><br>");
                rulesBuffer.append("<font color = '#999999'>使用规则</font>");
                rulesBuffer.append("<br>");
                // Null or empty city names show the fallback text instead of a blank.
                rulesBuffer.append("　<font color = '#666666'>限制城市：" + (TextUtils.isEmpty(leaseOrderBean.getLimitCityNames()) ? "不限" : leaseOrderBean.getLimitCityNames()) + "</font>");
                rulesBuffer.append("<br>");
                String couponRule = leaseOrderBean.isSupportCouponFlag() ? "　<font color = '#666666'>使用优惠券：不限</font>" : "　<font color = '#666666'>使用优惠券：不可使用优惠券</font>";
                rulesBuffer.append(couponRule);
                rulesBuffer.append("<br>");
                rulesBuffer.append("　<font color = '#666666'>按日收费电池租赁最小收费单位为：日，不满一日为一日</font>");
                rulesBuffer.append("<br><br>");
                rulesBuffer.append("<font color = '#999999'>失效规则</font>");
                rulesBuffer.append("<br>");
                rulesBuffer.append("　<font color = '#666666'>1.若您当前无生效中的套餐，套餐在购买时立即生效，并于生效最后一日的23:59:59用尽后失效</font>");
                rulesBuffer.append("<br>");
                rulesBuffer.append("　<font color = '#666666'>2.若您当前有生效中的套餐，套餐将会在前一张卡失效后立即生效，并于生效日最后一日的23:59:59用尽后失效</font>");


                // Destroy-on-dismiss gives each tap a new dialog built from the current row's
                // data.
                new XPopup.Builder(getActivity())
                        .enableDrag(false)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asCustom(new LeaseBatteryRuleDialog(getActivity(), "使用规则", rulesBuffer.toString()))
                        .show();

            }
        }
    }

    @Override
    protected void lazyLoadData() {
        // Checking the tab fires initTabs' listener, which sets orderStatus to 1 and calls
        // refresh.
        mRgStatus.check(R.id.rb_all);
    }

    /**
     * autoRefresh plays the header animation and calls onRefresh through the listener set in
     * initData.
     */
    protected void refresh() {
        if (mSmrList != null) {
            mSmrList.autoRefresh();
        }
    }
    protected void refreshSuccess() {
        if (mSmrList != null) {
            mSmrList.finishRefresh();
            // Turns back on the load-more that onRefresh disabled.
            mSmrList.setEnableLoadMore(true);
        }
    }

    protected void refreshSuccessNoData(String emptyTip) {
        if (mSmrList != null) {
            mSmrList.finishRefresh();
            // Marks the end of data, so scrolling down does not request a second page of an empty
            // list.
            mSmrList.finishLoadMoreWithNoMoreData();
        }
        if (leaseOrderAdapter != null) {
            // Clears old rows so that the empty view, which sets a tap to call refresh again, is
            // what is shown.
            leaseOrderAdapter.setList(null);
            leaseOrderAdapter.setEmptyView(initEmptyView(emptyTip));
        }
    }

    protected void refreshFailure(String errorMsg) {
        if (mSmrList != null) {
            mSmrList.finishRefresh();
        }
        if (leaseOrderAdapter != null) {
            // Only the empty view changes; the rows already in the adapter stay.
            leaseOrderAdapter.setEmptyView(initErrorView(errorMsg));
        }
    }

    protected void loadMoreSuccess() {
        if (mSmrList != null) {
            mSmrList.finishLoadMore();
            mSmrList.setEnableRefresh(true);
        }
    }

    protected void loadMoreFailure() {
        // Undoes the raise made in onLoadMore, so a retry asks for the same page.
        mPage--;
        if (mSmrList != null) {
            // Passing false finishes the load-more as failed instead of successful.
            mSmrList.finishLoadMore(false);
            mSmrList.setEnableRefresh(true);
        }
    }

    protected void loadMoreSuccessNoData() {
        // Lowers the page as a failure does, so mPage stays on the last page that returned rows.
        mPage--;
        if (mSmrList != null) {
            mSmrList.finishLoadMoreWithNoMoreData();
            mSmrList.setEnableRefresh(true);
        }
    }

    public View initEmptyView(String emptyTip) {
        // Inflated with no parent because the adapter attaches it; tapping anywhere in it calls
        // refresh again.
        View view = getLayoutInflater().inflate(R.layout.layout_empty, null, false);
        if (emptyTip != null) {
            TextView tv = view.findViewById(R.id.tv_empty);
            tv.setText(emptyTip);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        return view;
    }

    public View initErrorView(String errorMsg) {
        // Built like initEmptyView, with the error layout; a tap calls refresh again.
        View view = getLayoutInflater().inflate(R.layout.layout_error, null, false);
        if (errorMsg != null) {
            TextView tv = view.findViewById(R.id.tv_error);
            tv.setText(errorMsg);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        return view;
    }
}
