/*
 * Shows the detail screen for one handover record. The Dagger component injects the presenter, and
 * initView sets a white status bar and returns the layout. initData then fills the title, reads
 * the handoverId extra from the launching intent, and attaches the process adapter to a vertical
 * list. Loading, message, launch and close requests from the presenter arrive in the view methods
 * below, and the back button closes the screen.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerJoinOrderDetailComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinOrderDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.JoinOrderDetailPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.JoinRecordProcessAdapter;

/**
 * <订单详情>
 */
public class JoinOrderDetailActivity extends BaseActivity<JoinOrderDetailPresenter> implements JoinOrderDetailContract.View {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.join_detail_recyclerview)
    RecyclerView mJoinDetailRecyclerview;
    @BindView(R.id.tv_jieban_time)
    TextView mTvJiebanTime;
    @BindView(R.id.tv_jiaoban_time)
    TextView mTvJiaobanTime;
    @BindView(R.id.tv_jiaoban_user)
    TextView mTvJiaobanUser;
    @BindView(R.id.tv_jiaoban_surplus_power)
    TextView mTvJiaobanSurplusPower;
    @BindView(R.id.tv_jieban_user)
    TextView mTvJiebanUser;
    @BindView(R.id.tv_jieban_surplus_power)
    TextView mTvJiebanSurplusPower;
    @BindView(R.id.tv_koufei_driver)
    TextView mTvKoufeiDriver;
    @BindView(R.id.tv_taocan)
    TextView mTvTaocan;
    @BindView(R.id.tv_koukuan_time)
    TextView mTvKoukuanTime;
    @BindView(R.id.tv_taocan_shengyu)
    TextView mTvTaocanShengyu;

    /**
     * Adapter for the record's process steps; initAdapter creates it with no data.
     */
    private JoinRecordProcessAdapter joinRecordProcessAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Record id taken from the "handoverId" extra; getStringExtra leaves it null when the
     * launching intent does not carry that key.
     */
    private String handoverId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerJoinOrderDetailComponent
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
        return R.layout.activity_join_order_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created first, so from this point showLoading and hideLoading, which skip a null dialog,
        // actually show and hide it.
        loadingDialog = new LoadingDialog(this);
        mTvTitle.setText("交接记录");

        // The key must match the one the launching screen puts into its intent.
        handoverId = getIntent().getStringExtra("handoverId");

        initAdapter();

    }

    private void initAdapter() {
        joinRecordProcessAdapter = new JoinRecordProcessAdapter(this,null);
        // A default LinearLayoutManager stacks rows vertically; a RecyclerView without a layout
        // manager lays out no rows.
        mJoinDetailRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mJoinDetailRecyclerview.setAdapter(joinRecordProcessAdapter);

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
        // Rejects a null intent before handing it to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back button is wired to this handler, and it finishes the activity.
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
        }
    }
}
