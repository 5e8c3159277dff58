/*
 * Shows the signed-in user's orders for one month, filtered by a row of status tabs and loaded
 * five at a time into a list. Every load goes through getOrderList, which builds the request from
 * shared fields (the month label, orderStatus and page) and passes it to the injected presenter.
 * The reply comes back through onQueryOrderList, which replaces the list on page 1 and appends to
 * it on later pages. Tabs, the month picker, pull-to-refresh and load-more only change those
 * fields and call getOrderList, so each must set page before that call.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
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
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.SimpleDateUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerOrderComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.OrderContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.OrderBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.OrderPresenter;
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
 * Description: 我的订单
 */
public class OrderActivity extends BaseActivity<OrderPresenter> implements OrderContract.View
        , OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.order_tv_date_condition)
    TextView orderTvDateCondition;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.smr_list)
    SmartRefreshLayout smrList;
    @BindView(R.id.order_rv_list)
    RecyclerView orderRvList;
    @BindView(R.id.order_iv_no_data)
    ImageView orderIvNoData;

    /**
     * Tab titles in display order; the tab listener maps position i to orderStatus i + 1, so
     * reordering this array changes which status each tab requests.
     */
    private String[] titles = new String[]{"全部", "换电中", "待支付", "已完成", "已取消"};
    private LoadingDialog loadingDialog;
    /**
     * Request parameters reused for every query; getOrderList clears the map first so no key from
     * an earlier request is carried over.
     */
    private Map<String, Object> map = new HashMap<>();
    private OrderListAdapter orderListAdapter;
    /**
     * One-based page number sent as pageNum; onQueryOrderList treats 1 as a replace and any higher
     * value as an append.
     */
    private int page = 1;
    /**
     * Status filter sent with every query; the starting value 1 matches the first tab, which is
     * styled as selected at start.
     */
    private int orderStatus = 1;
    private int curSelectPosition;
    /**
     * List shown by the adapter: on page 1 it becomes the list the presenter passed in, later
     * pages are appended to it, and item clicks index into it.
     */
    private List<OrderBean> orderList;
    private RxDialogWheelYearMonthDay mRxDialogWheelYearMonthDay;
    private TimePickerView pvTimePicker;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Builds the component with this activity as the view and injects it, which sets the
        // mPresenter that getOrderList calls.
        DaggerOrderComponent.builder()
                .appComponent(appComponent)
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
        return R.layout.activity_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        tvTitle.setText("我的订单");
        tvRightText.setText("开发票");
        tvRightText.setVisibility(View.VISIBLE);

        loadingDialog = new LoadingDialog(this);
        // The filter starts at the current month as "yyyy-MM"; this text is both the request's
        // orderTime and the picker's initial selection, so it has to stay parseable with that
        // pattern.
        orderTvDateCondition.setText(SimpleDateUtil.getCurDate("yyyy-MM"));
        smrList.setOnRefreshListener(this);
        smrList.setOnLoadMoreListener(this);
        // initTabs attaches its listener only after adding the tabs, so building them issues no
        // query; the explicit getOrderList below is the first load.
        initTabs();
        initAdapter();
        getOrderList();
    }

    private void initTimePicker() {

        // The picker opens at whatever month the label currently shows.
        Calendar selectedDate = CommonUtil.stringTime2Calendar(orderTvDateCondition.getText().toString(), "yyyy-MM");
        Calendar startDate = Calendar.getInstance();
        startDate.set(1999, 1, 23);
        // The range ends at the current time, so no future month can be chosen.
        Calendar endDate = Calendar.getInstance();
        pvTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A pick rewrites the label, then reloads from page 1 for the new month while
                // keeping the current status tab.
                orderTvDateCondition.setText(SimpleDateUtil.getDate(date, "yyyy-MM"));
                page = 1;
                getOrderList();
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout brings its own buttons: finish pushes the wheel value
                        // to onTimeSelect through returnData before closing, and cancel closes
                        // without a reload.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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
                .setType(new boolean[]{true, true, false, false, false, false})//年月日时分秒是否显示
                .isCenterLabel(false)//是否只显示中间的label文字值
                .setGravity(Gravity.BOTTOM)//设置对齐方式
                .setDividerColor(Color.RED)
                .build();

        // A new picker is built on every tap of the label, so it always starts from the label's
        // current month.
        pvTimePicker.show();
    }

    private void getOrderList() {

        map.clear();
        // The user id is read from MMKV storage under "userId" on each request.
        map.put("userId", MmkvHelper.getInstance().getMmkv().decodeString("userId"));
        map.put("orderTime", orderTvDateCondition.getText().toString());
        map.put("orderStatus", orderStatus);
        map.put("pageNum", page);
        // Five orders per page, so page 3 requests the third block of five orders.
        map.put("pageSize", 5);

        // Results come back asynchronously through onQueryOrderList.
        mPresenter.queryOrderList(map);
    }

    private void initAdapter() {

        // The adapter starts empty; onQueryOrderList supplies the data through setNewInstance.
        orderListAdapter = new OrderListAdapter(this, null);
        orderRvList.setLayoutManager(new LinearLayoutManager(this));
        orderRvList.setAdapter(orderListAdapter);

        orderListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(OrderActivity.this, OrderDetailActivity.class);
                // Reads from orderList rather than the adapter, which works because
                // onQueryOrderList hands the adapter this same list.
                intent.putExtra("orderStatus", orderList.get(position).getOrderStatus());
                intent.putExtra("orderId", orderList.get(position).getCloudOrderId());
                launchActivity(intent);
            }
        });
    }

    private void initTabs() {

        tab.setTabMode(TabLayout.MODE_FIXED);
        tab.setTabGravity(TabLayout.GRAVITY_CENTER);
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tablayout = tab.newTab();
            tablayout.setCustomView(R.layout.tab_title_layout);
            // The first tab is styled as selected up front, because the selection listener is
            // added only after all tabs exist and never styles it.
            if (i == 0) {
                TextView textView = (TextView) tablayout.getCustomView().findViewById(R.id.tabTitle);
                textView.setTextSize(15);
                textView.setTextColor(ArmsUtils.getColor(this, R.color.text_deep_color));
            }
            tab.addTab(tablayout);
            // Each title is set on the tab_title_layout view after the tab is added.
            TextView textView = (TextView) tablayout.getCustomView().findViewById(R.id.tabTitle);
            textView.setText(titles[i]);
        }

// Tab切换监听
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabTitle);
                textView.setTextColor(ArmsUtils.getColor(OrderActivity.this, R.color.text_deep_color));
                textView.setTextSize(15);
                textView.setSelected(true);
                // Each position sends orderStatus = position + 1; for example the third tab
                // (position 2) sends 3. Every case resets page to 1 so that the reply replaces the
                // list.
                curSelectPosition = tab.getPosition();
                switch (curSelectPosition) {
                    case 0:
                        page = 1;
                        orderStatus = 1;
                        getOrderList();
                        break;
                    case 1:
                        page = 1;
                        orderStatus = 2;
                        getOrderList();
                        break;
                    case 2:
                        page = 1;
                        orderStatus = 3;
                        getOrderList();
                        break;
                    case 3:
                        page = 1;
                        orderStatus = 4;
                        getOrderList();
                        break;
                    case 4:
                        page = 1;
                        orderStatus = 5;
                        getOrderList();
                        break;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // A tab that loses selection goes back to the light colour and size 13, mirroring
                // the styling in onTabSelected.
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabTitle);
                textView.setTextColor(ArmsUtils.getColor(OrderActivity.this, R.color.text_lightest_color));
                textView.setTextSize(13);
                textView.setSelected(false);
            }

            // Reselecting the current tab does nothing; reloading is done by pulling to refresh.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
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
        ToastUtil.normal(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the intent through the framework helper rather than this activity's
        // startActivity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 初始化滚轮日期 dialog
     */
    private void initWheelYearMonthDayDialog() {

        // Wheel dialog covering the years from 1994 to the current year; its sure button writes
        // the label and reloads, and cancel only closes the dialog.
        mRxDialogWheelYearMonthDay = new RxDialogWheelYearMonthDay(this, 1994
                , Integer.parseInt(SimpleDateUtil.getCurDate("yyyy"))
                , false);

//初始化事件
        mRxDialogWheelYearMonthDay.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The day branch writes a "年月日" label, the other branch year-month. Either reloads
                // from page 1.
                if (mRxDialogWheelYearMonthDay.getCheckBoxDay().isChecked()) {

                    orderTvDateCondition.setText(mRxDialogWheelYearMonthDay.getSelectorYear()
                            + "年" + mRxDialogWheelYearMonthDay.getSelectorMonth()
                            + "月" + mRxDialogWheelYearMonthDay.getSelectorDay() + "日");
                    page = 1;
                    getOrderList();
                } else {
                    orderTvDateCondition.setText(mRxDialogWheelYearMonthDay.getSelectorYear()
                            + "-" + (mRxDialogWheelYearMonthDay.getSelectorMonth() + ""));

                    page = 1;
                    getOrderList();
                }

                // Closes the dialog after either branch has started the reload.
                mRxDialogWheelYearMonthDay.cancel();
            }
        });

        mRxDialogWheelYearMonthDay.getCancleView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mRxDialogWheelYearMonthDay.cancel();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.order_tv_date_condition, R.id.tv_right_text})
    public void onViewClicked(View view) {
        // The three bound views handle back, choosing a month and opening the invoice screen.
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.order_tv_date_condition:
                initTimePicker();
                break;

            case R.id.tv_right_text:
                launchActivity(new Intent(this, MyReceiptActivity.class));
                break;
        }
    }

    @Override
    public void onQueryOrderList(List<OrderBean> orderBeans) {

        // On page 1 the reply replaces the list; when smrList is null the method returns before
        // touching any view.
        if (page == 1) {
            if (orderList != null) {
                orderList.clear();

            }
            orderList = orderBeans;
            if (smrList != null) {
                smrList.finishRefresh();
            } else {
                return;
            }
        } else {

            // On later pages an empty or null reply marks the layout as having no more data and
            // returns, leaving the list and visibility untouched.
            if (orderBeans == null || orderBeans.size() == 0) {
                smrList.setNoMoreData(true);
                return;
            }
            orderList.addAll(orderBeans);
            smrList.finishLoadMore();
        }

        // The empty-state image appears when the merged list is null or empty; for example, page 1
        // returning zero orders hides the list and shows the image.
        if (orderList != null && orderList.size() > 0) {
            orderRvList.setVisibility(View.VISIBLE);
            orderIvNoData.setVisibility(View.GONE);
        } else {
            orderRvList.setVisibility(View.GONE);
            orderIvNoData.setVisibility(View.VISIBLE);
        }
        // Hands the adapter the same list object that item clicks read from.
        orderListAdapter.setNewInstance(orderList);
        orderListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances page before the query, so the reply is appended; for example, after two
        // load-mores page is 3.
        page++;
        getOrderList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes onQueryOrderList replace the list and call finishRefresh.
        page = 1;
        getOrderList();
    }
}
