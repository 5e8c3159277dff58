/*
 * Shows how many batteries at a station fall into each charge band. initData reads the station
 * name and id from the launching intent, shows the name as the title and asks the presenter for
 * details by id. The presenter answers through onGetBatteryDetail, which writes five counts from
 * the JSON into their text views, each followed by the "块" unit. The loading callbacks are empty,
 * so no progress indicator appears while the request runs.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerBatteryDetailComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.BatteryDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.BatteryDetailPresenter;

public class BatteryDetailActivity extends BaseActivity<BatteryDetailPresenter> implements BatteryDetailContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_battery_number_0)
    TextView tvBatteryNumber0;
    @BindView(R.id.tv_battery_number_25)
    TextView tvBatteryNumber25;
    @BindView(R.id.tv_battery_number_50)
    TextView tvBatteryNumber50;
    @BindView(R.id.tv_battery_number_75)
    TextView tvBatteryNumber75;
    @BindView(R.id.tv_battery_number_100)
    TextView tvBatteryNumber100;
    /**
     * Both values come from intent extras; either is null when the launcher did not supply it, and
     * the id is passed to the presenter unchanged.
     */
    private String stationName;
    private String stationId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection has to happen before initData, since initData calls
        // mPresenter.getBatteryDetail.
        DaggerBatteryDetailComponent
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
        return R.layout.activity_battery_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        stationName = getIntent().getStringExtra("stationName");
        stationId = getIntent().getStringExtra("stationId");
        tvTitle.setText(stationName);
        // The request is sent once per initData call; the screen only changes when the presenter
        // later calls onGetBatteryDetail.
        mPresenter.getBatteryDetail(stationId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    /**
     * Only the back icon is bound, so the handler needs no view id switch.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        killMyself();
    }

    @Override
    public void onGetBatteryDetail(JSONObject json) {
        // Each band is read by a fixed key; a missing key makes getInteger return null, which
        // string concatenation shows as "null块". For example, zeroUpPercent = 12 displays "12块".
        tvBatteryNumber0.setText(json.getInteger("zeroUpPercent") + "块");
        tvBatteryNumber25.setText(json.getInteger("twentyFiveUpPercent") + "块");
        tvBatteryNumber50.setText(json.getInteger("fivetyUpPercent") + "块");
        tvBatteryNumber75.setText(json.getInteger("seventyFiveUpPercent") + "块");
        tvBatteryNumber100.setText(json.getInteger("hundredPercent") + "块");
    }
}
