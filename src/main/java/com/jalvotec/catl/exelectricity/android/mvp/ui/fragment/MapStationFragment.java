/*
 * Shows a Baidu map for one charge spot handed in through the fragment arguments, with marker taps
 * opening MapActivity for the tapped spot. newInstance stores the spot in a Bundle, and initData
 * reads it back, creates a LoadingDialog and calls initMap to configure the map and its listeners.
 * Dagger supplies the presenter through setupFragmentComponent, and the presenter answers through
 * the MapStationContract.View callbacks. getMaps and goMap work as a pair: getMaps builds the
 * navigation chooser from stringList, and goMap shows it so the chosen row can start navigation to
 * latitude, longitude and desAddress.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.UiSettings;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.navi.BNUtils;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerMapStationComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MapStationContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ChargeSpotsBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.NoPaidBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.MapStationPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MapActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.BottomDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.MapPositioning;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图模块
 */

public class MapStationFragment extends BaseFragment<MapStationPresenter> implements MapStationContract.View {
    /**
     * ButterKnife assigns these fields from views found by id in the fragment_map_station layout,
     * so they are null until binding has run.
     */
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.iv_phone)
    ImageView mIvPhone;
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.tv_charge_spot_name)
    TextView mTvChargeSpotName;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.iv_charge_spot_tag)
    ImageView mIvChargeSpotTag;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.v_line)
    View mVLine;
    @BindView(R.id.ll_navigation)
    LinearLayout mLlNavigation;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_manage_time)
    TextView mTvManageTime;
    @BindView(R.id.ll_scan)
    LinearLayout mLlScan;
    @BindView(R.id.tv_battery_quantity)
    TextView mTvBatteryQuantity;
    @BindView(R.id.am_location)
    ImageView mAmLocation;
    @BindView(R.id.ll_battery_quantity)
    LinearLayout mLlBatteryQuantity;

    /**
     * Taken from mMapView in initMap, and every map setting and listener is attached to it, so it
     * is null before initMap runs.
     */
    private BaiduMap mBaiduMap;
    private ChargeSpotsBean chargeSpotsBean;
    private LoadingDialog loadingDialog;

    private List<ChargeSpotsBean> chargeSpotsBeans;

    private NoPaidBean noPaidBean;

    private MapPositioning mapPositioning;//定位

    private BottomDialog bottomDialog;
    /**
     * Labels for the navigation chooser. Their order matters because the dialog reports the tapped
     * row as an index, and getMaps sends index 0 to the Baidu route and every other index to
     * gotoGaodeNavi.
     */
    private ArrayList<String> stringList = new ArrayList<>();
    private String desAddress;
    /**
     * Destination for both navigation calls, starting at 0.0. The dialog listener reads these
     * fields when a row is tapped, not when the dialog is built.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;


    /**
     * Stores the spot as a Serializable under "bean", the key initData reads back. A fragment
     * created any other way has null arguments, and initData then throws.
     */
    public static MapStationFragment newInstance(ChargeSpotsBean bean) {
        MapStationFragment fragment = new MapStationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component with this fragment as the contract
        // View; inject then sets the fragment's presenter field.
        DaggerMapStationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map_station, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If "bean" is missing this yields null, and a value of another type makes the cast throw.
        chargeSpotsBean = (ChargeSpotsBean) getArguments().getSerializable("bean");

        loadingDialog = new LoadingDialog(mContext);
        // initMap needs mMapView bound from the layout inflated in initView, so it runs after the
        // view exists.
        initMap();
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        mBaiduMap = mMapView.getMap();
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);//禁止旋转手势
        uiSettings.setCompassEnabled(false); //禁止指南针显示
        uiSettings.setOverlookingGesturesEnabled(false);//禁止倾斜手势

        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);

        //普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //开启建筑物图层
        mBaiduMap.setBuildingsEnabled(true);

        // The maximum comes first and the minimum second, so zoom is clamped to levels 4 through
        // 21.
        mBaiduMap.setMaxAndMinZoomLevel(21, 4);
//设置地图加载完成事件的监听
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {

            }
        });
        //设置触屏事件监听器
        mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                motionEvent.getAction();
            }
        });
        //Marker被点击时回调的方法
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                //获得marker中的数据
                Bundle bundle = marker.getExtraInfo();
                // Markers without extra info are ignored. For the others, the spot stored under
                // "info" is passed on as the "chargeSpotsBean" extra, which is null if the Bundle
                // lacks that key.
                if (bundle != null) {
                    ChargeSpotsBean bean = (ChargeSpotsBean) bundle.getSerializable("info");
                    Intent intent = new Intent(mContext, MapActivity.class);
                    intent.putExtra("chargeSpotsBean",bean);
                    launchActivity(intent);
                }
                return false;

            }
        });
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Marker taps in initMap also open MapActivity through this method.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onGetExchangeList(List<ChargeSpotsBean> data) {

    }

    @Override
    public void hasNoPaidOrder(boolean hasNoPaidOrder) {

    }

    @Override
    public void onQueryOrderParam(NoPaidBean param) {

    }


    /**
     * ButterKnife wires all five ids to this one handler, and it picks the branch by the clicked
     * view's id.
     */
    @OnClick({R.id.tv_button, R.id.iv_phone, R.id.iv_navigation, R.id.am_location, R.id.ll_navigation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_button:

                break;
            case R.id.iv_phone:

                break;
            case R.id.iv_navigation:

                break;
            case R.id.ll_navigation:

                break;
            case R.id.am_location:

                break;
            default:
        }
    }

    /**
     * 地图
     */
    private void getMaps() {
        // The contains checks keep the list at two entries however often getMaps runs: the first
        // call adds the Baidu label and then the second label, and later calls add nothing.
        if (!stringList.contains("百度地图")) {
            stringList.add("百度地图");
        }
        if (!stringList.contains("高德地图")) {
            stringList.add("高德地图");
        }
        // Each call replaces any earlier dialog. Because the listener reads the coordinate fields
        // at tap time, values set after getMaps still reach navigation.
        bottomDialog = new BottomDialog(getActivity(), stringList, "", new BottomDialog.ItemClick() {
            @Override
            public void onItemClick(Dialog dialog, int viewId) {
                // Row 0 is the Baidu label because it was added first; any other row goes to
                // gotoGaodeNavi, which takes no address.
                if (viewId == 0) {
                    BNUtils.doBaiduGuide(mContext, latitude, longitude, desAddress);
                } else {
                    BNUtils.gotoGaodeNavi(mContext, latitude, longitude);
                }
                bottomDialog.dismiss();
            }
        }, true);
    }

    /**
     * 去地图进行导航
     */
    private void goMap() {
        // Only getMaps adds to stringList, and it always sets bottomDialog, so a non-empty list
        // means there is a dialog to show. With an empty list, a toast asks the user to check that
        // a map app is installed.
        if (stringList.size() != 0) {
            bottomDialog.show();
        } else {
            ToastUtil.normal(mContext, "请检查您的手机是否安装地图软件!");
        }
    }
}
