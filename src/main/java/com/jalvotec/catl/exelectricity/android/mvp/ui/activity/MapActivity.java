/*
 * Shows one battery-swap station on a Baidu map, with a detail panel, navigation, calling, battery
 * detail and a scan-to-swap entry. initData reads the selected station and a station list from the
 * intent. initMap then adds one marker per listed station, and setDetailInfo fills the panel,
 * centers the map and builds the marker for the selected station. Tapping a list marker replaces
 * chargeSpotsBean and reruns setDetailInfo, so the panel, the navigation target and the ids sent
 * to other pages all follow the last tapped station. The scan button only calls the presenter; the
 * contract callback hasNoPaidOrder either shows the unpaid-order dialog or moves on to the camera
 * permission and scanner.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.navi.BNUtils;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.BigDecimalUtils;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerMapComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MapContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ChargeSpotsBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.NoPaidBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.MapPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.BottomDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.CommonDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.MapPositioning;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View side of MapContract; the presenter and the map-query callbacks reach the screen through the
 * overridden contract methods below.
 */
public class MapActivity extends BaseActivity<MapPresenter> implements MapContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.am_location)
    ImageView amLocation;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.find_rl_scan)
    RelativeLayout findRlScan;
    @BindView(R.id.tv_charge_spot_name)
    TextView tvChargeSpotName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_manage_time)
    TextView tvManageTime;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.ll_navigation)
    LinearLayout llNavigation;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_battery_quantity)
    TextView tvBatteryQuantity;
    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.rl_bottom_detail)
    RelativeLayout rlBottomDetail;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.iv_charge_spot_tag)
    ImageView ivChargeSpotTag;

    /**
     * Assigned once in initMap; every later map call (centering, overlays, location dot) goes
     * through it, so initMap must run before them.
     */
    private BaiduMap mBaiduMap;
    private MapPositioning mapPositioning;

    private BottomDialog bottomDialog;
    private CommonDialog commonDialog;
    /**
     * The position of each entry is significant: the bottom dialog's click handler treats index 0
     * as the Baidu route and any other index as the second map app.
     */
    private ArrayList<String> stringList = new ArrayList<>();
    private OverlayOptions option;

    private String desAddress;
    private String phoneNo;

    /**
     * Destination coordinates, shared by the selected-station marker, showMapCenter and the
     * navigation dialog; they stay 0 when no station bean arrived, so the marker and center then
     * fall at (0, 0).
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * Request parameters for the unpaid-order query, reused and cleared on each call.
     */
    private Map<String, Object> map = new HashMap<>();

    private ChargeSpotsBean chargeSpotsBean;
    private LatLng latLng;
    private LatLng detailLatLng;
    /**
     * Zoom used by every recenter; it lies inside the 4 to 21 limits set in initMap.
     */
    private float mapZoom = 15;

    private List<BNRoutePlanNode> list = new ArrayList<>();

    /**
     * Copied from the shown station in setDetailInfo and forwarded to the battery detail page;
     * null until a station bean has been shown.
     */
    private String stationName;
    private String stationId;
    private List<ChargeSpotsBean> chargeSpotsBeans;


    /**
     * Builds the Dagger component with this activity as the contract view and injects the
     * presenter field.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMapComponent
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
        // The returned layout resource becomes this screen's content.
        return R.layout.activity_map;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("换电站详情");

        // The extras must be read before initMap, which builds markers from chargeSpotsBeans and
        // calls setDetailInfo on chargeSpotsBean.
        if (getIntent() != null) {
            chargeSpotsBean = (ChargeSpotsBean) getIntent().getSerializableExtra("chargeSpotsBean");
            chargeSpotsBeans = (List<ChargeSpotsBean>) getIntent().getSerializableExtra("beans");
        }
        // Order: the map and markers first, then the navigation chooser, then the unpaid-order
        // dialog, which hasNoPaidOrder shows later.
        initMap();
        getMaps();
        initNoPayDialog();
    }

    private void initNoPayDialog() {
        // The OK button reads noPaidBean when it is clicked. onQueryOrderParam fills it from the
        // query that hasNoPaidOrder starts just before it shows this dialog; before that reply the
        // user gets a message instead of the pay page.
        commonDialog = new CommonDialog(this, "","您有一笔换电订单未支付\n请支付后再扫码换电吧", "取消",
                "去支付", new CommonDialog.OnCancelClick() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
            }
        }, new CommonDialog.OnOKClick() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
                if (noPaidBean == null) {
                    showMessage("订单信息异常");
                    return;
                }
                // The pay page receives the unpaid order as a JSON string under the params extra.
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("outTradeNo", noPaidBean.getOutTradeNo());
                jsonObject1.put("payMoney", noPaidBean.getTotalAmount());
                jsonObject1.put("rewardPoints", noPaidBean.getRewardPoints());
                jsonObject1.put("walletBalance", noPaidBean.getWalletBalance());
                Intent intent1 = new Intent(MapActivity.this, PayActivity.class);
                intent1.putExtra("operationType", 1);
                intent1.putExtra("params", jsonObject1.toJSONString());
                launchActivity(intent1);
            }
        });
    }

    /**
     * Copies the current station into the fields and the bottom panel. With a null bean every
     * field keeps its earlier value, yet the marker option is still rebuilt and the map recentered
     * on the current latitude and longitude.
     */
    private void setDetailInfo() {
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.image_battery);
        if (chargeSpotsBean != null) {
            stationName = chargeSpotsBean.getStationName();
            stationId = chargeSpotsBean.getStationId();
            phoneNo = chargeSpotsBean.getTelNumber();
            // Hides the scan header and shows the detail panel in its place.
            findRlScan.setVisibility(View.INVISIBLE);
            rlBottomDetail.setVisibility(View.VISIBLE);

            // Status codes 0, 1 and 2 pick the label and background; only code 0 shows the open
            // tag, whose image depends on the busy flag, and any other code leaves the label as it
            // was.
            if (chargeSpotsBean.getStationStatus() == 0) {
                ivChargeSpotTag.setVisibility(View.VISIBLE);
                if (chargeSpotsBean.isBusyFlag()){
                    Glide.with(MapActivity.this).load(R.mipmap.bg_in_manage_busy).into(ivChargeSpotTag);
                } else {
                    Glide.with(MapActivity.this).load(R.mipmap.bg_in_manage_free).into(ivChargeSpotTag);
                }
                tvStatus.setText("营业");
                tvStatus.setBackground(ArmsUtils.getDrawablebyResource(this, R.mipmap.bg_in_manage));
            } else if (chargeSpotsBean.getStationStatus() == 1) {
                tvStatus.setText("歇业");
                tvStatus.setBackground(ArmsUtils.getDrawablebyResource(this, R.mipmap.bg_in_stop));
            } else if (chargeSpotsBean.getStationStatus() == 2) {
                tvStatus.setText("维护");
                tvStatus.setBackground(ArmsUtils.getDrawablebyResource(this, R.mipmap.bg_in_pause));
            }
            tvChargeSpotName.setText(chargeSpotsBean.getStationName());
            tvAddress.setText("地址: " + chargeSpotsBean.getAreaLocation());
            // The distance is formatted by roundByScale with scale 0 and then suffixed with km.
            tvDistance.setText(BigDecimalUtils.roundByScale(chargeSpotsBean.getDistance(), 0) + "km");
            tvManageTime.setText("营业时间: " + chargeSpotsBean.getRunStartTime() + "-" + chargeSpotsBean.getRunEndTime());
            tvBatteryQuantity.setText(chargeSpotsBean.getSurplusBatteryCount() + "");
            // These coordinates are read again when a map app is chosen, so tapping another marker
            // also changes the navigation target.
            latitude = chargeSpotsBean.getLatitude();
            longitude = chargeSpotsBean.getLongitude();
            desAddress = chargeSpotsBean.getAreaLocation();
        }
        //定位marker 并移动到当前位置
        option = new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .icon(bitmap);
        showMapCenter();
    }

    /**
     * Puts the map's location dot on the destination coordinates, not on the device, then animates
     * there at mapZoom.
     */
    private void showMapCenter() {
        MyLocationData locData = new MyLocationData.Builder().accuracy(0f).direction(0)
                .latitude(latitude).longitude(longitude).build();
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMyLocationData(locData);

        latLng = setLatLng(latitude, longitude);
        setNewLatLngZoom(latLng);
    }

    /**
     * Each entry is added only if missing, so a repeated call does not duplicate list items and
     * shift the indices the click handler relies on.
     */
    private void getMaps() {
        if (!stringList.contains("百度地图")) {
            stringList.add("百度地图");
        }
        if (!stringList.contains("高德地图")) {
            stringList.add("高德地图");
        }

        bottomDialog = new BottomDialog(this, stringList, "", new BottomDialog.ItemClick() {
            @Override
            public void onItemClick(Dialog dialog, int i) {
                if (i == 0) {
                    // latitude, longitude and desAddress are read at click time, so they reflect
                    // the station last passed through setDetailInfo.
                    BNUtils.doBaiduGuide(MapActivity.this, latitude, longitude, desAddress);
                } else {
                    BNUtils.gotoGaodeNavi(MapActivity.this, latitude, longitude);
                }
                bottomDialog.dismiss();
            }
        }, true);
    }

    /**
     * Turns off rotate, compass and overlook gestures and the zoom and scale controls, then wires
     * the load, marker-click and touch callbacks before adding the markers.
     */
    private void initMap() {
        //获得地图实例
        mBaiduMap = mapView.getMap();
        UiSettings uiSetting = mBaiduMap.getUiSettings();
        uiSetting.setRotateGesturesEnabled(false);
        uiSetting.setCompassEnabled(false);
        uiSetting.setOverlookingGesturesEnabled(false);
        //设置缩放控件不显示
        mapView.showZoomControls(false);
        //比例尺去掉
        mapView.showScaleControl(false);

        //设置地图模式
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //开启显示3D楼块
        mBaiduMap.setBuildingsEnabled(true);

        // Zoom is clamped to levels 4 through 21.
        mBaiduMap.setMaxAndMinZoomLevel(21, 4);

        //配置定位参数
        LocationClientOption locOption = new LocationClientOption();
        locOption.setScanSpan(0);
        // Location permission is asked only once the map has finished loading.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                //申请定位权限
                requestPermission();
            }
        });
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                LatLng latLng1 = mapStatus.target;
            }
        });
        //拖动事件
        mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        break;
                }
            }
        });
        //marker点击事件监听
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                Bundle extraInfo = marker.getExtraInfo();
                if (extraInfo != null) {
                    chargeSpotsBean = (ChargeSpotsBean) extraInfo.getSerializable("info");
                    //重新显示当前点击覆盖物的信息
                    setDetailInfo();
                }
                // Returning false leaves the map's default marker handling in place.
                return false;
            }
        });
        //添加地图上的覆盖物
        //构建Marker图标
        BitmapDescriptor bitmap1 = BitmapDescriptorFactory
                .fromResource(R.mipmap.image_battery);
        // One marker per listed station, each carrying its own bean under the key info for the
        // click handler.
        if (chargeSpotsBeans != null) {
            for (int i = 0; i < chargeSpotsBeans.size(); i++) {
                OverlayOptions option1 = new MarkerOptions()
                        .position(new LatLng(chargeSpotsBeans.get(i).getLatitude(), chargeSpotsBeans.get(i).getLongitude()))
                        .icon(bitmap1);

                Marker marker = (Marker) mBaiduMap.addOverlay(option1);
                Bundle bundle = new Bundle();
                //info  自定义
                bundle.putSerializable("info", chargeSpotsBeans.get(i));
                marker.setExtraInfo(bundle);
            }
        }

        // Besides assigning option, this fills the panel and centers the map on the selected
        // station.
        setDetailInfo();
        //添加覆盖物（option 由 setDetailInfo 赋值）
        mBaiduMap.addOverlay(option);
    }

    /**
     * After getMaps the list holds two entries, so the chooser is shown.
     */
    private void goMap() {
        if (stringList.size() != 0) {
            bottomDialog.show();
        } else {
            ToastUtil.normal(this, "请检查您的手机是否安装地图软件!");
        }
    }

    /**
     * Each press of the locate button creates and starts a new MapPositioning; onDestroy stops
     * only the most recent one.
     */
    public void initUserLocation() {
        mapPositioning = new MapPositioning(this);
        mapPositioning.setmLocation(new MapPositioning.XbdLocation() {
            @Override
            public void locSuccess(BDLocation bdLocation) {
                MyLocationData locData = new MyLocationData.Builder().accuracy(0f).direction(0)
                        .latitude(bdLocation.getLatitude()).longitude(bdLocation.getLongitude()).build();
                mBaiduMap.setMyLocationEnabled(true);
                mBaiduMap.setMyLocationData(locData);

                // Only latLng moves to the device; latitude and longitude keep the station, so
                // navigation still targets the station.
                latLng = setLatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                setNewLatLngZoom(latLng);
                mBaiduMap.setMyLocationEnabled(true);
            }

            @Override
            public void locFailure(int i, String errorString) {
                // The positioning error text is shown as a toast.
                showMessage(errorString);
            }
        });
        mapPositioning.start();
    }

    /**
     * A grant needs no further step here; a denial only shows a toast.
     */
    private void requestPermission() {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.LOCATION)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        //允许了权限
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        showMessage("没有权限无法使用");
                    }
                }).start();
    }

    private LatLng setLatLng(double lat, double lng) {
        return new LatLng(lat, lng);
    }

    /**
     * Animates the camera to the given point at mapZoom in one step.
     */
    private void setNewLatLngZoom(LatLng latLng) {
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, mapZoom));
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

    /**
     * A null intent fails the precondition check before any start is tried.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    /**
     * The MapView receives the activity's resume and pause so the map follows the screen's
     * lifecycle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Positioning is stopped before super.onDestroy and the MapView is destroyed after it.
     */
    @Override
    protected void onDestroy() {
        if (mapPositioning != null) {
            mapPositioning.onExit();
            mapPositioning = null;
        }
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    private BroadcastReceiver mReceiver;

    @OnClick({R.id.iv_back, R.id.am_location, R.id.iv_navigation, R.id.ll_navigation, R.id.iv_phone, R.id.ll_scan, R.id.ll_battery_quantity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.am_location:
                initUserLocation();
                break;
            case R.id.iv_navigation:
            case R.id.ll_navigation:
                goMap();
                break;
            case R.id.ll_scan:
                // Scanning does not start here; this only asks the presenter about the wallet for
                // the userId stored in MMKV.
                mPresenter.getWalletAmount(MmkvHelper.getInstance().getMmkv().decodeString("userId"));
                break;
            case R.id.iv_phone:
                // A null or empty number gives a message instead of opening the dialer.
                if (TextUtils.isEmpty(phoneNo)) {
                    showMessage("暂无联系方式");
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNo));
                    launchActivity(intent);
                }
                break;
            case R.id.ll_battery_quantity:
                // Sends the name and id of the station last shown by setDetailInfo; both are null
                // if none was shown.
                Intent intent = new Intent(this, BatteryDetailActivity.class);
                intent.putExtra("stationName", stationName);
                intent.putExtra("stationId", stationId);
                launchActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Asks for the camera; on grant the scanner opens with from set to 0 and, when a station is
     * selected, its station_id.
     */
    private void toScanPage() {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        Intent intent = new Intent(MapActivity.this, ScanActivity.class);
                        intent.putExtra("from", "0");
                        if (chargeSpotsBean != null) {
                            intent.putExtra("station_id", chargeSpotsBean.getStationId());
                        }
                        ArmsUtils.startActivity(intent);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // The settings prompt appears only when the camera permission is
                        // permanently denied; a plain denial does nothing.
                        if (AndPermission.hasAlwaysDeniedPermission(MapActivity.this, Permission.CAMERA)) {
                            showNormalDialog(MapActivity.this);
                        }
                    }
                })
                .start();
    }

    /**
     * The positive button opens this app's system settings page; the negative button only closes
     * the dialog.
     */
    private void showNormalDialog(Context context) {
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(context);
        normalDialog.setIcon(R.mipmap.ic_launcher);
        normalDialog.setTitle("去申请权限");
        normalDialog.setMessage("您已禁止相机权限，是否去要去重新设置？");
        normalDialog.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getAppDetailSettingIntent(MapActivity.this);
            }
        });
        normalDialog.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        normalDialog.show();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the start work from any Context; API 9 and above use the
     * app-details settings action with a package URI, older levels the settings app's
     * InstalledAppDetails component.
     */
    private static void getAppDetailSettingIntent(Context context) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(localIntent);
    }

    /**
     * With an unpaid order the query starts and the dialog is shown at once, so its pay button can
     * be pressed before the reply sets noPaidBean; with none the camera flow starts.
     */
    @Override
    public void hasNoPaidOrder(boolean hasNoOrder) {
        if (hasNoOrder) {
            getNoPayOrderInfo();
            commonDialog.show();
        } else {
            toScanPage();
        }
    }

    /**
     * Last unpaid order received; a null reply keeps the earlier one.
     */
    private NoPaidBean noPaidBean;

    private void getNoPayOrderInfo() {
        // Cleared first so keys from an earlier request cannot linger; the query asks for the
        // user's orders with payOrderStatus 1 and sourceType 1.
        map.clear();
        map.put("userId", MmkvHelper.getInstance().getMmkv().decodeString("userId"));
        map.put("payOrderStatus", 1);
        map.put("sourceType", 1);
        mPresenter.queryOrderParam(map);
    }

    @Override
    public void onQueryOrderParam(NoPaidBean noPaidBean) {
        if (noPaidBean != null) {
            this.noPaidBean = noPaidBean;
        }
    }

}
