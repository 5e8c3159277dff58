/*
 * Lists the user's cars page by page inside a pull-to-refresh layout, and lets the user open,
 * unbind, set as default or add a car. A shared page counter drives every request. onResume,
 * pull-to-refresh and both success callbacks reset it to 1, load-more raises it by one, and
 * getMyCars sends it with a page size of 10 through the presenter. The presenter answers in
 * onGetMyCars, which replaces the list on page 1 and appends to it on later pages. Adding a car
 * first reads verify_status from MMKV and shows a reminder dialog when it is 0.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerMyTrafficComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MyTrafficContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.MyCarBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.MyTrafficPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.TrafficAdapter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.RemindDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的车辆
 */
public class MyTrafficActivity extends BaseActivity<MyTrafficPresenter>
        implements MyTrafficContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.traffic_ll_traffic)
    LinearLayout trafficLlTraffic;
    @BindView(R.id.traffic_v_traffic)
    View trafficVTraffic;
    @BindView(R.id.traffic_ll_driver)
    LinearLayout trafficLlDriver;
    @BindView(R.id.traffic_v_driver)
    View trafficVDriver;
    @BindView(R.id.traffic_rv_list)
    RecyclerView trafficRvList;
    @BindView(R.id.traffic_tv_driver)
    TextView trafficTvDriver;
    @BindView(R.id.traffic_tv_traffic)
    TextView trafficTvTraffic;
    @BindView(R.id.traffic_tv_no_data)
    TextView trafficTvNoData;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.rl_default)
    RelativeLayout rlDefault;
    @BindView(R.id.smr_list)
    SmartRefreshLayout smrList;

    /**
     * This is the list behind the adapter. It is the same instance passed to setNewInstance, so
     * appending later pages grows the adapter's data in place. Row positions from the click
     * listeners index into it.
     */
    private List<MyCarBean.RowsBean> myCarBeans;
    private boolean haveNoCars; // 是否没有车辆
    private LoadingDialog loadingDialog;
    /**
     * Holds the request parameters; getMyCars clears and refills it on every call.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * The 1-based number of the page being requested.
     */
    private int page = 1;

    private TrafficAdapter trafficAdapter;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view and injects this activity,
        // which supplies the mPresenter used by every request.
        DaggerMyTrafficComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_my_traffic;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("我的车辆");
        // The right-hand toolbar text is shown as a second add-car entry; it shares btn_add's
        // handler.
        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setText("添加车辆");
        loadingDialog = new LoadingDialog(this);
        initPageData();

        // Pull and load-more gestures call back into onRefresh and onLoadMore on this activity.
        smrList.setOnRefreshListener(this);
        smrList.setOnLoadMoreListener(this);

    }

    private void initPageData() {
        // The adapter starts with null data. onGetMyCars later hands it the myCarBeans list that
        // the click handlers index.
        trafficAdapter = new TrafficAdapter(this, null);
        trafficRvList.setLayoutManager(new LinearLayoutManager(this));
        trafficRvList.setAdapter(trafficAdapter);
        trafficAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(MyTrafficActivity.this, TrafficDetailActivity.class);
                // Opens the detail screen for the tapped car, passing its VIN under the key vin.
                intent.putExtra("vin", myCarBeans.get(position).getVin());
                launchActivity(intent);
            }
        });

        trafficAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the unbind view unbinds. Any other child view of the row sets that car as
                // default. Both results reload page 1 through onDoUnBindCar or
                // onSetDefaultSuccess.
                if (view.getId() == R.id.traffic_tv_unbind) {
                    mPresenter.doUnBindCar(myCarBeans.get(position).getVin());
                } else {
                    mPresenter.doSetDefaultCar(myCarBeans.get(position).getVin());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets to page 1 so that returning from the detail or add screen shows a fresh first
        // page, not the appended pages.
        page = 1;
        getMyCars();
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
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_right_text, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.btn_add:
            // btn_add falls through to this case, so both controls go through the same
            // verify_status check.
            case R.id.tv_right_text:

                if (MmkvHelper.getInstance().getMmkv().decodeInt("verify_status") == 0) {
                    RemindDialog remindDialog = new RemindDialog(this);
                    remindDialog.show();
                } else {
                    launchActivity(new Intent(this, AddTrafficActivity.class));
                }
                break;
        }
    }

    /**
     * For example, after one load-more, page is 2 and the request carries pageNum 2 and pageSize
     * 10.
     */
    private void getMyCars() {
        map.clear();
        map.put("pageNum", page);
        map.put("pageSize", 10);
        mPresenter.getMyCars(map);
    }


    @Override
    public void onGetMyCars(MyCarBean myCarBeans) {

        // On page 1, the rows replace the list. On a later page, they are appended to it.
        if (page == 1) {
            if (this.myCarBeans != null) {
                // Clears the previous list, which the adapter also holds, before the field
                // switches to the new rows. If getRows is null, the field becomes null and the
                // empty state below is shown.
                this.myCarBeans.clear();
            }

            this.myCarBeans = myCarBeans.getRows();

            // Stops the refresh animation. A null smrList ends the method before any other view is
            // touched.
            if (smrList != null) {
                smrList.finishRefresh();
            } else {
                return;
            }

        } else {
            // An empty or missing later page marks the end of data and returns without touching
            // the list. The page counter stays at the value that was requested.
            if (myCarBeans.getRows() == null || myCarBeans.getRows().size() == 0) {
                smrList.setNoMoreData(true);
                return;
            }

            // For example, 10 rows from page 1 plus 10 from page 2 give 20 rows, and the adapter
            // is then reset to the whole list.
            this.myCarBeans.addAll(myCarBeans.getRows());
            smrList.finishLoadMore();

        }

        // A non-empty list hides the empty-state layout and shows the refresh layout with the
        // list. Otherwise, the empty-state layout is shown and haveNoCars is set.
        if (this.myCarBeans != null && this.myCarBeans.size() > 0) {
            rlDefault.setVisibility(View.GONE);
            smrList.setVisibility(View.VISIBLE);
            trafficAdapter.setNewInstance(this.myCarBeans);
            trafficAdapter.notifyDataSetChanged();

        } else {
            rlDefault.setVisibility(View.VISIBLE);
            smrList.setVisibility(View.GONE);
            haveNoCars = true;
        }
    }

    /**
     * Reloads from page 1, so the change shows up in the list even after a load-more.
     */
    @Override
    public void onSetDefaultSuccess() {
        page = 1;
        getMyCars();
    }

    @Override
    public void onDoUnBindCar() {
        // Shows a confirmation toast, then reloads from page 1 so the unbound car disappears from
        // the list.
        showMessage("解绑成功");
        page = 1;
        getMyCars();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the next page. The result is appended by onGetMyCars, or ends paging if it
        // comes back empty.
        page += 1;
        getMyCars();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts at page 1 so that the response replaces the list rather than appending to it.
        page = 1;
        getMyCars();
    }
}
