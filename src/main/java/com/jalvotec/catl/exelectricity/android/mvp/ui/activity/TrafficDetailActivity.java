/*
 * Shows one vehicle's details, looked up by the VIN passed in the launching intent, and lets the
 * user unbind or phone its drivers. initData reads the "vin" extra and asks the presenter for the
 * details. The presenter answers through onGetMyCarDetail, which fills the banner, the info rows,
 * the license photos and the driver list. An unbind tap sends doUnBindDriver, and onDoUnBindDriver
 * reloads the details with the same vin. The vin field and the request map are shared by the first
 * load, the driver click handler and the reload.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.utils.BigDecimalUtils;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerTrafficDetailComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.TrafficDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.TrafficDetailBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.TrafficDetailPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.DriverAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：信息页面
 * Description: 信息页面
 */
public class TrafficDetailActivity extends BaseActivity<TrafficDetailPresenter> implements TrafficDetailContract.View {

    /**
     * View fields are filled by TrafficDetailActivity_ViewBinding when the layout is bound and set
     * back to null in its unbind, so they are only usable between those two points.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.banner_tv_carNo)
    TextView bannerTvCarNo;
    @BindView(R.id.banner_tv_desc)
    TextView bannerTvDesc;
    @BindView(R.id.banner_tv_left_miles)
    TextView bannerTvLeftMiles;
    @BindView(R.id.banner_tv_left_miles_unit)
    TextView bannerTvLeftMilesUnit;
    @BindView(R.id.banner_pb)
    ProgressBar bannerPb;
    @BindView(R.id.banner_iv)
    ImageView bannerIv;
    @BindView(R.id.traffic_tv_vin)
    TextView trafficTvVin;
    @BindView(R.id.traffic_tv_carNo)
    TextView trafficTvCarNo;
    @BindView(R.id.traffic_tv_car_kind)
    TextView trafficTvCarKind;
    @BindView(R.id.traffic_tv_car_type)
    TextView trafficTvCarType;
    @BindView(R.id.traffic_tv_mac_address)
    TextView trafficTvMacAddress;
    @BindView(R.id.traffic_tv_batteryCode)
    TextView trafficTvBatteryCode;
    @BindView(R.id.traffic_tv_scene)
    TextView trafficTvScene;
    @BindView(R.id.traffic_rv_list)
    RecyclerView trafficRvList;
    @BindView(R.id.traffic_ll_drivers)
    LinearLayout trafficLlDrivers;
    @BindView(R.id.iv_license_front)
    ImageView ivLicenseFront;
    @BindView(R.id.iv_license_back)
    ImageView ivLicenseBack;
    @BindView(R.id.traffic_ll_license)
    LinearLayout trafficLlLicense;
    /**
     * Created in initData; showLoading and hideLoading rely on it already existing when the
     * presenter calls them.
     */
    private LoadingDialog loadingDialog;
    /**
     * Kept from the intent so the unbind request and the reload after a successful unbind use the
     * same vehicle.
     */
    private String vin;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Injects mPresenter, which initData and the click handlers call, so this has to run
        // before them.
        DaggerTrafficDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // White status bar with dark icons; fitsSystemWindows keeps the layout from drawing under
        // the status bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_traffic_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("车辆详情");
        loadingDialog = new LoadingDialog(this);
        // If the extra is missing or empty, no request is sent and every view keeps its layout
        // default.
        vin = getIntent().getStringExtra("vin");
        if (!TextUtils.isEmpty(vin)){
            mPresenter.getMyCarDetail(vin);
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
    public void showMessage(@NonNull String message) {
        ToastUtil.normal(this,message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        killMyself();
    }

    /**
     * Reused across unbind taps; it is cleared before each fill, so a request carries only the
     * current userId and vin.
     */
    private Map<String,Object> map = new HashMap<>();
    @Override
    public void onGetMyCarDetail(TrafficDetailBean trafficDetailBean) {
        // A null bean leaves the screen as it was; otherwise every field below is read from
        // getCarDetail().
        if (trafficDetailBean != null){
            bannerTvCarNo.setText(trafficDetailBean.getCarDetail().getCarNo());
            // The remaining range is rounded to zero decimal places before it is shown.
            bannerTvLeftMiles.setText(BigDecimalUtils.roundByScale(trafficDetailBean.getCarDetail().getRemainingBatteryLife(),0));
            // The percentage is passed to the progress bar as is, so it is read against the bar's
            // configured maximum.
            bannerPb.setProgress(trafficDetailBean.getCarDetail().getRemainingBatteryPercentage());
            trafficTvVin.setText(trafficDetailBean.getCarDetail().getVin());
            trafficTvCarNo.setText(trafficDetailBean.getCarDetail().getCarNo());
            trafficTvCarKind.setText(trafficDetailBean.getCarDetail().getBrand());
            trafficTvCarType.setText(trafficDetailBean.getCarDetail().getCarCategory());
            trafficTvMacAddress.setText(trafficDetailBean.getCarDetail().getMac());
            trafficTvBatteryCode.setText(trafficDetailBean.getCarDetail().getFactoryBatteryNo());
            // Only carType 4, 5 and 6 have a scene label; any other value leaves trafficTvScene
            // unchanged, including text set by an earlier load.
            if (trafficDetailBean.getCarDetail().getCarType() == 4){
                trafficTvScene.setText("乘用车");
            }else if (trafficDetailBean.getCarDetail().getCarType() == 5){
                trafficTvScene.setText("物流车");
            }else if (trafficDetailBean.getCarDetail().getCarType() == 6){
                trafficTvScene.setText("重卡车");
            }

            // The license row is shown when at least one of the two picture URLs is non-empty, and
            // both images are then requested.
            if (!TextUtils.isEmpty(trafficDetailBean.getCarDetail().getVehicleFrontPic()) || !TextUtils.isEmpty(trafficDetailBean.getCarDetail().getVehicleBackPic())){
                trafficLlLicense.setVisibility(View.VISIBLE);
                // Glide's RoundedCorners radius is in pixels; the same options object is shared by
                // the front and back image loads.
                RoundedCorners roundedCorners = new RoundedCorners(10);
                RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
                Glide.with(this).load(""+trafficDetailBean.getCarDetail().getVehicleFrontPic()).apply(options).into(ivLicenseFront);
                Glide.with(this).load(""+trafficDetailBean.getCarDetail().getVehicleBackPic()).apply(options).into(ivLicenseBack);
            }else {
                trafficLlLicense.setVisibility(View.GONE);
            }

            // A null or empty driver list hides the whole driver section.
            if (trafficDetailBean.getDrivers() != null && trafficDetailBean.getDrivers().size() > 0){
                trafficLlDrivers.setVisibility(View.VISIBLE);
                // A new adapter and click listener are built on every load, so the reload after an
                // unbind replaces the old ones.
                DriverAdapter driverAdapter = new DriverAdapter(this, null);
                trafficRvList.setLayoutManager(new LinearLayoutManager(this));
                trafficRvList.setAdapter(driverAdapter);
                driverAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Only the unbind view triggers an unbind; any other child click
                        // registered by the adapter opens the dialer.
                        if (view.getId() == R.id.traffic_tv_unbind){
                            //1.解绑  2.拔打电话
                            map.clear();
                            // position indexes the adapter's current data, which is the driver
                            // list from the most recent load.
                            map.put("userId",driverAdapter.getData().get(position).getUserId());
                            map.put("vin",vin);
                            mPresenter.doUnBindDriver(map);
                        }else {
                            if (!TextUtils.isEmpty(driverAdapter.getData().get(position).getPhone())){
                                // ACTION_DIAL opens the dialer with the number filled in and waits
                                // for the user, so no call is placed from here.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driverAdapter.getData().get(position).getPhone()));
                                launchActivity(intent);
                            }else {
                                showMessage("暂无联系方式");
                            }
                        }
                    }
                });
                // The new driver list goes to the adapter only after the listener is attached, and
                // then the list is redrawn.
                driverAdapter.setNewInstance(trafficDetailBean.getDrivers());
                driverAdapter.notifyDataSetChanged();
            }else {
                trafficLlDrivers.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDoUnBindDriver() {
        // Requests the details again with the stored vin, so the rebuilt driver list no longer
        // shows the unbound driver.
        showMessage("解绑成功");
        mPresenter.getMyCarDetail(vin);
    }
}
