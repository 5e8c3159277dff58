/*
 * Shows a paged list of charge orders, filtered by a month (yyyy-MM) and by one of five status
 * tabs. initData sets the month label to the current month and wires the refresh, load-more and
 * tab listeners and the adapter. lazyLoadData then checks the "all" tab, whose listener issues the
 * first request. Every trigger (tab change, month pick, pull to refresh, load more) sets page and
 * calls getOrderList, which builds the request from page, orderStatus and the label text and hands
 * it to the presenter. The presenter's answer arrives in onQueryOrderList, which replaces or
 * appends rows depending on page.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.SimpleDateUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerChargeOrderComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ChargeOrderContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.OrderBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.ChargeOrderPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.OrderDetailActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.OrderListAdapter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.RxDialogWheelYearMonthDay;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 订单列表
 * </pre>
 */
public class ChargeOrderFragment extends BaseLazyLoadFragment<ChargeOrderPresenter>
        implements ChargeOrderContract.View, OnLoadMoreListener, OnRefreshListener {


    /**
     * Its text is both what the user sees and the month filter: getOrderList sends it as
     * orderTime, and initTimePicker parses it as the picker's start date. It must therefore stay
     * in yyyy-MM form.
     */
    @BindView(R.id.order_tv_date_condition)
    TextView    orderTvDateCondition;
    @BindView(R.id.order_rv_list)
    RecyclerView  orderRvList;
    @BindView(R.id.smr_list)
    SmartRefreshLayout smrList;
    @BindView(R.id.order_iv_no_data)
    ImageView          orderIvNoData;
    @BindView(R.id.rg_status)
    RadioGroup mRgStatus;


    private TimePickerView pvTimePicker;
    private LoadingDialog  loadingDialog;
    private String[] titles = {"全部", "换电中", "待支付", "已完成", "已取消"};
    private RxDialogWheelYearMonthDay mRxDialogWheelYearMonthDay;
    private int                  curSelectPosition;
    private OrderListAdapter     orderListAdapter;
    /**
     * The same list object is given to the adapter and read by the item click handler. Page 1
     * replaces it with the presenter's list, and later pages append to it in place.
     */
    private List<OrderBean>      orderList;
    /**
     * Reused for every request; getOrderList clears it first so no key from an earlier request
     * survives.
     */
    private Map<String, Object>  map     = new HashMap<>();
    /**
     * One-based page number. Tab changes, month picks and refreshes reset it to 1, and load-more
     * increments it before requesting.
     */
    private int                  page    = 1;
    /**
     * Status code sent as orderStatus, 1 to 5, set from the checked tab in initTabs; it starts at
     * 1, the "all" tab.
     */
    private int                  orderStatus=1;

    /**
     * Takes no arguments; all filter state starts from the field defaults and initData.
     */
    public static ChargeOrderFragment newInstance() {
        ChargeOrderFragment fragment = new ChargeOrderFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component from the app component and this view, and injects mPresenter,
     * which getOrderList calls.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerChargeOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_charge_order, container, false);
    }

    /**
     * The label must be set before any request, because getOrderList reads the month from it.
     * initTabs must register its listener before rb_all is checked in lazyLoadData, because that
     * check issues the first request only through the listener.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(getContext());
        orderTvDateCondition.setText(SimpleDateUtil.getCurDate("yyyy-MM"));
        smrList.setOnRefreshListener(this);
        smrList.setOnLoadMoreListener(this);
        initTabs();
        initAdapter();
    }

    @Override
    public void setData(Object data) {
    }

    /**
     * loadingDialog is created in initData; show and hide calls that arrive before then are
     * ignored.
     */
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

    /**
     * Checking rb_all fires the tab listener, which sets orderStatus 1 and page 1 and loads.
     * RadioGroup.check fires no callback when rb_all is already the checked button, so in that
     * case no request is made here.
     */
    @Override
    protected void lazyLoadData() {
        mRgStatus.check(R.id.rb_all);

    }


    /**
     * Builds a new month picker on every click, preset to the month in the label and limited to
     * dates from startDate up to now.
     */
    private void initTimePicker() {

        Calendar selectedDate = CommonUtil.stringTime2Calendar(orderTvDateCondition.getText().toString(), "yyyy-MM");
        Calendar startDate    = Calendar.getInstance();
        // Calendar months are zero-based, so this is 23 February 1999.
        startDate.set(1999, 1, 23);
        Calendar endDate = Calendar.getInstance();
         // A pick writes the chosen month to the label and reloads from page 1, keeping the
         // current status tab.
         pvTimePicker = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                orderTvDateCondition.setText(SimpleDateUtil.getDate(date,"yyyy-MM"));
                page = 1;
                getOrderList();
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit  = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel's selected date to the
                                // OnTimeSelectListener above; cancel skips it, so neither the
                                // label nor the list changes.
                                pvTimePicker.returnData();
                                pvTimePicker.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTimePicker.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isCenterLabel(false)
                .setGravity(0x50)
                .setDividerColor(0xFFFF0000)
                .build();
        pvTimePicker.show();
    }



    /**
     * Sends userId from storage, the label's month, the current status, the page and a fixed page
     * size of 5. For example, page 2 of the third tab sends orderStatus 3, pageNum 2 and pageSize
     * 5.
     */
    private void getOrderList() {
        map.clear();
        map.put("userId", MmkvHelper.getInstance().getMmkv().decodeString("userId"));
        map.put("orderTime", orderTvDateCondition.getText().toString());
        map.put("orderStatus", orderStatus);
        map.put("pageNum", page);
        map.put("pageSize", 5);
        mPresenter.queryOrderList(map);
    }


    /**
     * The adapter starts with no data. onQueryOrderList gives it orderList, so the click position
     * indexes that same list.
     */
    private void initAdapter() {
        orderListAdapter = new OrderListAdapter(getContext(), null);
        orderRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        orderRvList.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Passes the clicked order's status and cloud order id on to OrderDetailActivity.
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("orderStatus", orderList.get(position).getOrderStatus());
                intent.putExtra("orderId", orderList.get(position).getCloudOrderId());
                launchActivity(intent);
            }
        });
    }


    /**
     * Each of the five radio buttons maps to status 1 to 5 and resets page to 1. Any other id
     * leaves both unchanged but still triggers a request.
     */
    private void initTabs() {
        mRgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_all:
                        page = 1;
                        orderStatus = 1;
                        break;
                    case R.id.rb_huandianzhong:
                        page = 1;
                        orderStatus = 2;
                        break;
                    case R.id.rb_daizhifu:
                        page = 1;
                        orderStatus = 3;
                        break;
                    case R.id.rb_wancheng:
                        page = 1;
                        orderStatus = 4;
                        break;
                    case R.id.rb_cancel:
                        page = 1;
                        orderStatus = 5;
                        break;
                }
                getOrderList();
            }
        });
    }


    /**
     * Only the date label is bound here; clicking it opens the month picker.
     */
    @OnClick({R.id.order_tv_date_condition})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_tv_date_condition:
                initTimePicker();
                break;

            default:
                break;
        }
    }


    /**
     * smrList is nulled when the bindings are cleared, so a result that arrives after the view is
     * gone returns early.
     */
    @Override
    public void onQueryOrderList(List<OrderBean> orderBeans) {
        if (smrList == null)
            return;
        // On page 1 the presenter's list replaces the old one and the refresh indicator stops. A
        // null result leaves orderList null, which shows the empty image.
        if (page == 1) {
            if (orderList != null)
                orderList.clear();
            orderList = orderBeans;
            smrList.finishRefresh();
        } else {
            // An empty or null later page marks no more data and returns early, leaving rows,
            // visibility and adapter unchanged. For example, pages of 5 and 3 give 8 rows, and an
            // empty third page sets the flag.
            if (orderBeans == null || orderBeans.size() == 0) {
                smrList.setNoMoreData(true);
                return;
            }
            orderList.addAll(orderBeans);
            smrList.finishLoadMore();
        }

        // The list is shown only when it has rows; otherwise the no-data image takes its place.
        if (orderList != null && orderList.size() > 0) {
            orderRvList.setVisibility(View.VISIBLE);
            orderIvNoData.setVisibility(View.GONE);
        } else {
            orderRvList.setVisibility(View.GONE);
            orderIvNoData.setVisibility(View.VISIBLE);
        }
        // The adapter receives the same list object the click handler reads from.
        orderListAdapter.setNewInstance(orderList);
        orderListAdapter.notifyDataSetChanged();
    }

    /**
     * Increments page before requesting, so onQueryOrderList sees a page above 1 and appends
     * instead of replacing.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getOrderList();
    }

    /**
     * Reloads page 1 with the current tab and month.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getOrderList();
    }
}
