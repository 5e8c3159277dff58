/*
 * Lists handover records page by page for a month or day the user picks, and opens a detail screen
 * for a tapped row. Every request goes through getJoinRecordList, which rebuilds the shared
 * parameter map from the date label text and the current page. The presenter answers through
 * onGetHandoverRecords, which replaces the held list for page 1 or appends to it for later pages,
 * then switches between the list and the empty-state layout. Pull-to-refresh and a new date both
 * reset page to 1, and load-more increments it.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.SimpleDateUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerJoinRecordListComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinRecordListContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinDetailBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinRecordListBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.JoinRecordListPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.JoinRecordListAdapter;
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
 * 交接记录列表
 */
public class JoinRecordListActivity extends BaseActivity<JoinRecordListPresenter> implements JoinRecordListContract.View, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.join_tv_date_condition)
    TextView joinTvDateCondition;
    @BindView(R.id.join_rv_record)
    RecyclerView joinRvRecord;
    @BindView(R.id.smr_list)
    SmartRefreshLayout smrList;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_desc)
    TextView tvNoDataDesc;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    // 加载等待显示
    private LoadingDialog loadingDialog;
    // 请求交接记录数组
    private List<JoinRecordListBean.RowsBean> joinRecordListBeans;
    // 请求交接记录adapter
    private JoinRecordListAdapter joinRecordListAdapter;
    // 请求页面
    private int page = 1;
    // 请求的参数
    private Map<String, Object> map = new HashMap<>();
    //选择时间
    private TimePickerView pvTimePicker;
    //日期选择器
    private RxDialogWheelYearMonthDay mRxDialogWheelYearMonthDay;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerJoinRecordListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // White status bar with dark icons; fitsSystemWindows keeps content below it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true).statusBarColor(R.color.white)
                .statusBarDarkFont(true).init();
        return R.layout.activity_join_record_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(JoinRecordListActivity.this);
        tvTitle.setText("交接记录");

        // The label starts at the current month as yyyy-MM, and this text becomes the receiveTime
        // of the first request.
        joinTvDateCondition.setText(SimpleDateUtil.getCurDate("yyyy-MM"));
        initAdapter();
        // The activity listens for both gestures itself: onRefresh resets the page and onLoadMore
        // advances it.
        smrList.setOnRefreshListener(this);
        smrList.setOnLoadMoreListener(this);

        getJoinRecordList();
    }

    private void initAdapter() {
        joinRecordListAdapter = new JoinRecordListAdapter(JoinRecordListActivity.this, null);
        joinRvRecord.setLayoutManager(new LinearLayoutManager(JoinRecordListActivity.this));
        joinRvRecord.setAdapter(joinRecordListAdapter);

        // A tapped row opens JoinRecordDetailActivity for that record.
        joinRecordListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The instanceof check guards the cast of getItem to RowsBean.
                if (adapter instanceof JoinRecordListAdapter) {
                    JoinRecordListBean.RowsBean joinRecordBean = (JoinRecordListBean.RowsBean) adapter.getItem(position);
                    Intent intent = new Intent(JoinRecordListActivity.this, JoinRecordDetailActivity.class);
                    intent.putExtra("handoverId", joinRecordBean.getHandoverId());
                    // The handover status travels as "type"; the detail screen shows its cancel
                    // control only when this is 3.
                    intent.putExtra("type", joinRecordBean.getHandoverStatus());
                    launchActivity(intent);
                }
            }
        });
    }

    private void getJoinRecordList() {
        // Cleared first so each request carries exactly these three keys. For example, after two
        // load-mores the map is receiveTime = label text, pageNum = 3, pageSize = 10.
        map.clear();
        // The label is sent as shown. After the dialog's day branch it holds year, month and day
        // joined by 年/月/日 instead of a dash.
        map.put("receiveTime", joinTvDateCondition.getText().toString());
        map.put("pageNum", page);
        map.put("pageSize", 10);

        // With no presenter nothing is requested, so the refresh indicator is never finished by a
        // callback.
        if (mPresenter != null) {
            mPresenter.getHandoverRecords(map);
        }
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
        // checkNotNull throws on a null intent before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onGetHandoverRecords(JoinRecordListBean joinRecordListBean) {
        //获取交换记录
        if (page == 1) { //初始化界面，加载数据

            // Page 1 (first load or refresh): the old list is cleared and its reference is then
            // replaced by the new rows, which may be null.
            if (joinRecordListBeans != null) {
                joinRecordListBeans.clear();
            }
            joinRecordListBeans = joinRecordListBean.getRows();
            // If the refresh layout is gone, the method returns before any other view is touched.
            if (smrList != null) {
                smrList.finishRefresh();
            } else {
                return;
            }
        } else {//加载更多 加载数据
            // Load-more with null or empty rows marks the layout as having no more data and
            // returns, so the list and adapter stay as they were.
            if (joinRecordListBean.getRows() == null || joinRecordListBean.getRows().size() == 0) {
                //无更多数据
                smrList.setNoMoreData(true);
                return;
            } else {//有数据
                // New rows go on the end. For example, 10 rows from page 1 plus 4 from page 2
                // leave 14 in the list.
                joinRecordListBeans.addAll(joinRecordListBean.getRows());//将原数据加上新数据

                smrList.finishLoadMore();//完成加载更多
            }
        }

        // A null or empty list shows the no-data layout and hides the RecyclerView; otherwise the
        // reverse.
        if (joinRecordListBeans != null && joinRecordListBeans.size() > 0) {
            rlNoData.setVisibility(View.GONE);
            joinRvRecord.setVisibility(View.VISIBLE);
            // Hands the adapter the held list, then notifyDataSetChanged redraws every row.
            joinRecordListAdapter.setNewInstance(joinRecordListBeans);
            joinRecordListAdapter.notifyDataSetChanged();
        } else {
            rlNoData.setVisibility(View.VISIBLE);
            joinRvRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetHandoverDetail(JoinDetailBean joinDetailBean) {
        //获取待交接的交接状态数据
        Intent intent = new Intent(this, JoinDetailActivity.class);
        // Opens JoinDetailActivity with the fetched bean under "joinDetailBean" and a fixed type
        // of 3.
        intent.putExtra("joinDetailBean", joinDetailBean);
        intent.putExtra("type", 3);
        launchActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //加载更多
        page += 1;
        // page goes up before the request, so the map carries the next page number.
        getJoinRecordList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Back to the first page, so onGetHandoverRecords replaces the list instead of appending.
        page = 1;
        getJoinRecordList();
    }

    @OnClick({R.id.iv_back, R.id.join_tv_date_condition})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.join_tv_date_condition:
                // The dialog is built on the first tap and reused on later taps.
                if (mRxDialogWheelYearMonthDay == null) {
                    initWheelYearMonthDayDialog();
                }
                mRxDialogWheelYearMonthDay.show();
                break;
        }
    }

    private void initWheelYearMonthDayDialog() {
        // The current year is parsed from the "yyyy" formatted date and passed to the dialog with
        // 1994 and false.
        mRxDialogWheelYearMonthDay = new RxDialogWheelYearMonthDay(this, 1994, Integer.parseInt(SimpleDateUtil.getCurDate("yyyy")), false);
        mRxDialogWheelYearMonthDay.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // With the day box checked, the label shows the full date and the list is requested
                // again from page 1.
                if (mRxDialogWheelYearMonthDay.getCheckBoxDay().isChecked()) {
                    joinTvDateCondition.setText(mRxDialogWheelYearMonthDay.getSelectorYear() + "年"
                            + mRxDialogWheelYearMonthDay.getSelectorMonth() + "月"
                            + mRxDialogWheelYearMonthDay.getSelectorDay() + "日");
                    page = 1;
                    getJoinRecordList();
                } else {
                    // Without the day box the label is year and month joined by "-", and the list
                    // is likewise reloaded from page 1.
                    joinTvDateCondition.setText(mRxDialogWheelYearMonthDay.getSelectorYear() + "-"
                            + mRxDialogWheelYearMonthDay.getSelectorMonth() );
                    page = 1;
                    getJoinRecordList();
                }
                // The dialog closes after either branch.
                mRxDialogWheelYearMonthDay.cancel();
            }
        });

        mRxDialogWheelYearMonthDay.getCancleView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Cancel only closes the dialog; the label, page and list stay unchanged.
                mRxDialogWheelYearMonthDay.cancel();
            }
        });
    }


    /**
     * 时间选择器的设置
     */
    private void initTimePicker() {

        // The current label is parsed as yyyy-MM so the picker opens on the month being shown.
        Calendar selectedDate = CommonUtil.stringTime2Calendar(joinTvDateCondition.getText().toString(), "yyyy-MM");

        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so month 1 here is February. The range runs from that
        // date to now, because endDate is today.
        startDate.set(1999, 1, 23);
        Calendar endDate = Calendar.getInstance();


        //时间选择器 ，自定义布局
        pvTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked date is formatted back to yyyy-MM, page is reset to 1 and the list is
                // fetched again.
                joinTvDateCondition.setText(SimpleDateUtil.getDate(date, "yyyy-MM"));
                page = 1;
                getJoinRecordList();
            }
        })

                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheels' current date to the
                                // OnTimeSelectListener above, and the picker is then dismissed.
                                pvTimePicker.returnData();
                                pvTimePicker.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closes the picker without calling onTimeSelect, so the label
                                // stays as it was.
                                pvTimePicker.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})//显示 年月
                .isCenterLabel(false)
                .setGravity(Gravity.BOTTOM)
                .setDividerColor(Color.RED)


                .build();
        // The picker is shown as soon as it is built.
        pvTimePicker.show();
    }
}
