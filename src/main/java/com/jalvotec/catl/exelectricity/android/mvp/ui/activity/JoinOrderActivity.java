/*
 * Lists handover orders for one month under three status tabs, with pull-to-refresh and load-more
 * paging handled by BaseListActivity. At startup the screen fills the title, shows the right-hand
 * text, sets the month label to the current yyyy-MM, builds the tabs and calls refresh() once.
 * Picking a tab sets orderStatus and reloads. Confirming a month in the picker rewrites the label
 * and reloads. Refreshes and page loads go to the injected presenter, and its results come back
 * through the onRefresh* and onLoadMore* callbacks, which replace or extend the adapter's rows and
 * report the outcome to the base list.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.BaseListActivity;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.SimpleDateUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerJoinOrderComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinOrderContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinOrderBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.JoinOrderPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.JoinOrderAdapter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.RxDialogWheelYearMonthDay;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * <交接班订单列表>
 */
public class JoinOrderActivity extends BaseListActivity<JoinOrderPresenter> implements JoinOrderContract.View<JoinOrderBean> {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.order_tv_date_condition)
    TextView mOrderTvDateCondition;
    @BindView(R.id.order_rv_list)
    RecyclerView mOrderRvList;
    @BindView(R.id.smr_list)
    SmartRefreshLayout mSmrList;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Tab labels in display order; a label's index is the tab position that the selection listener
     * maps to orderStatus.
     */
    private String[] titles = {"全部订单","待支付","已完成"};

    /**
     * Status code chosen by the selected tab: positions 0, 1 and 2 give 1, 2 and 3.
     */
    private int orderStatus;
    private RxDialogWheelYearMonthDay mRxDialogWheelYearMonthDay;
    private JoinOrderAdapter joinOrderAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Held in a field because the custom layout's buttons are wired while the picker is still
     * being built, and they must reach that same picker when clicked.
     */
    private TimePickerView pvTimePicker;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerJoinOrderComponent
                .builder()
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
        return R.layout.activity_join_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs BaseListActivity's setup before this screen fills its own views.
        super.initData(savedInstanceState);
        // Created here, so showLoading and hideLoading skip their calls while it is still null.
        loadingDialog = new LoadingDialog(this);
        mTvTitle.setText("交接班订单");
        mTvRightText.setVisibility(View.VISIBLE);
        mTvRightText.setText("开发票");
        // The label is both what the user sees and the stored month filter; initTimePicker parses
        // it back with the same yyyy-MM pattern, so it must keep that form.
        mOrderTvDateCondition.setText(SimpleDateUtil.getCurDate("yyyy-MM"));
        initTabs();
        // Needed for the first load, because adding the tabs does not fire the listener that
        // reloads on later selections.
        refresh();
    }

    @Override
    protected SmartRefreshLayout initRefreshLayout() {
        return mSmrList;
    }

    @Override
    protected BaseQuickAdapter initBaseQuickAdapter() {
        joinOrderAdapter = new JoinOrderAdapter(null);
        mOrderRvList.setAdapter(joinOrderAdapter);
        return joinOrderAdapter;
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.normal(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent before asking ArmsUtils to start it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Back closes the screen; tapping the month label builds and opens a new month picker each
     * time.
     */
    @OnClick({R.id.iv_back, R.id.order_tv_date_condition})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.order_tv_date_condition:
                initTimePicker();
                break;
        }
    }

    private void initTabs() {
        // Fixed mode with centred gravity lays the three tabs side by side across the bar.
        mTab.setTabMode(TabLayout.MODE_FIXED);
        mTab.setTabGravity(TabLayout.GRAVITY_CENTER);
        for (int i=0;i<titles.length;i++){
            TabLayout.Tab tablayout =  mTab.newTab();
            tablayout.setCustomView(R.layout.tab_title_layout);
            // TabLayout selects the first tab added to an empty bar, but the listener is attached
            // only after this loop, so the selected style (size 15, deep colour) is applied to tab
            // 0 by hand.
            if(i==0){
                TextView textView = tablayout.getCustomView().findViewById(R.id.tabTitle);
                textView.setTextSize(15);
                textView.setTextColor(ArmsUtils.getColor(this,R.color.text_deep_color));
            }
            mTab.addTab(tablayout);
            // Every tab, the first included, takes its title from titles at the same index.
            TextView textView = tablayout.getCustomView().findViewById(R.id.tabTitle);
            textView.setText(titles[i]);
        }
        // Registered after all tabs exist, so building the bar triggers no reload.
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets size 15 and the deep colour, which onTabUnselected
                // reverses to size 13 and the light colour.
                TextView textView =tab.getCustomView().findViewById(R.id.tabTitle);
                textView.setTextColor(ArmsUtils.getColor(JoinOrderActivity.this,R.color.text_deep_color));
                textView.setTextSize(15);
                textView.setSelected(true);
                // Example: tapping the second tab (position 1) sets orderStatus to 2 and reloads;
                // a position outside 0 to 2 changes nothing.
                switch (tab.getPosition()) {
                    case 0:
                        orderStatus = 1;
                        refresh();
                        break;
                    case 1:
                        orderStatus = 2;
                        refresh();
                        break;
                    case 2:
                        orderStatus = 3;
                        refresh();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView =tab.getCustomView().findViewById(R.id.tabTitle);
                textView.setTextColor(ArmsUtils.getColor(JoinOrderActivity.this,R.color.text_lightest_color));
                textView.setTextSize(13);
                textView.setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initTimePicker() {
        // Starts the wheels on the month currently shown in the label.
        Calendar selectedDate = CommonUtil.stringTime2Calendar(mOrderTvDateCondition.getText().toString(), "yyyy-MM");
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so the month argument 1 is the second month; this is
        // the earliest selectable date, and endDate keeps the current moment as the latest.
        startDate.set(1999, 1, 23);
        Calendar endDate = Calendar.getInstance();

        pvTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes the chosen month back in yyyy-MM form, and that text becomes the filter
                // for the reload that follows.
                mOrderTvDateCondition.setText(SimpleDateUtil.getDate(date, "yyyy-MM"));
                refresh();
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel value to the OnTimeSelectListener
                                // above, which updates the label and refreshes; dismiss then
                                // closes the picker.
                                pvTimePicker.returnData();
                                pvTimePicker.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only closes the picker, leaving the label and the list
                                // unchanged.
                                pvTimePicker.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isCenterLabel(false)
                .setGravity(Gravity.BOTTOM)
                .setDividerColor(Color.RED)
                .build();
        // Because a new picker is built on every click, only the label text carries over between
        // openings.
        pvTimePicker.show();
    }

    private void initWheelYearMonthDayDialog() {
        mRxDialogWheelYearMonthDay = new RxDialogWheelYearMonthDay(this, 1994, Integer.parseInt(SimpleDateUtil.getCurDate("yyyy")),false);
        mRxDialogWheelYearMonthDay.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRxDialogWheelYearMonthDay.getCheckBoxDay().isChecked()) {
                    mOrderTvDateCondition.setText(mRxDialogWheelYearMonthDay.getSelectorYear()
                            + "年" + mRxDialogWheelYearMonthDay.getSelectorMonth() + "月" + mRxDialogWheelYearMonthDay.getSelectorDay() + "日");
                } else {
                    mOrderTvDateCondition.setText(mRxDialogWheelYearMonthDay.getSelectorYear() + "-" + mRxDialogWheelYearMonthDay.getSelectorMonth());
                    refresh();
                }
                mRxDialogWheelYearMonthDay.cancel();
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
        // Calls the base handler first, then asks the presenter for the list again; the outcome
        // returns through onRefreshSuccess, onRefreshNoData or onRefreshError.
        super.onRefresh(refreshLayout);
        mPresenter.getJoinOrderList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Calls the base handler first, then asks the presenter for the next page; the outcome
        // returns through the three onLoadMore callbacks.
        super.onLoadMore(refreshLayout);
        mPresenter.getJoinOrderListMore();
    }

    @Override
    public void onRefreshSuccess(List<JoinOrderBean> t) {
        // A refresh replaces all rows with the new list, whereas a loaded page is appended in
        // onLoadMoreSuccess.
        joinOrderAdapter.setList(t);
        refreshSuccess();
    }

    @Override
    public void onRefreshError(String msg) {
        // Reports the failure to the base list with a fixed network-error text; msg itself is not
        // displayed.
        refreshFailure("网络异常");
    }

    @Override
    public void onRefreshNoData() {
        // An empty refresh result is reported with a fixed no-data text.
        refreshSuccessNoData("暂无数据");
    }

    @Override
    public void onLoadMoreSuccess(List<JoinOrderBean> t) {
        joinOrderAdapter.addData(t);
        loadMoreSuccess();
    }

    @Override
    public void onLoadMoreError(String msg) {
        // Unlike refresh failures, page-load failures show the presenter's own message as a toast
        // before the base list records the failure.
        ToastUtil.normal(this, msg);
        loadMoreFailure();
    }

    @Override
    public void onLoadMoreNoData() {
        // Reached when a page load returns no rows, and passed on to the base list.
        loadMoreSuccessNoData();
    }
}
