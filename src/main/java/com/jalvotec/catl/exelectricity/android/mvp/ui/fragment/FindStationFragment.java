/*
 * Shows battery-swap stations around the user, either as markers on a Baidu map or as a sortable
 * list, and sends taps on them to the detail, dialing, navigation and scanning screens. initData
 * wires up the map, tabs, adapter, navigation chooser and dialogs, then asks the presenter for
 * stations. The presenter answers through onGetExchangeList, which feeds both the adapter and the
 * markers. Picking a tab or pausing the fragment requests the list again with the selected sort,
 * and one params map is reused for both the station-list and unpaid-order requests. The navigation
 * target lives in the latitude, longitude and desAddress fields, which are written when a list
 * arrives or a row's navigation icon is tapped, and read when a map app is picked. Scanning first
 * goes through the unpaid-order and swap-status callbacks before the camera permission is asked
 * for.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.data.event.NoticeEvent;
import com.jalvotec.catl.exelectricity.android.app.data.webSocket.PushNewsService;
import com.jalvotec.catl.exelectricity.android.app.navi.BNUtils;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.BigDecimalUtils;
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerFindStationComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.FindStationContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ChargeSpotsBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.NoPaidBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.FindStationPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.BatteryDetailActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MapActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.PayActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ScanActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.SearchStationActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.StepFifthActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.ChargeSpotsAdapter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.BottomDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.CommonDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.MapPositioning;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.Serializable;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class FindStationFragment extends BaseFragment<FindStationPresenter> implements FindStationContract.View,
        OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.ll_navigation)
    LinearLayout llNavigation;
    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.find_rv_list)
    RecyclerView findRvList;
    @BindView(R.id.find_list_layout)
    LinearLayout findListLayout;
    @BindView(R.id.find_rl_scan)
    RelativeLayout findRlScan;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.am_location)
    ImageView amLocation;
    @BindView(R.id.find_map_layout)
    RelativeLayout findMapLayout;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.iv_right_operation)
    ImageView ivRightOperation;
    @BindView(R.id.tv_right_operation)
    TextView tvRightOperation;
    @BindView(R.id.ll_top_bar)
    LinearLayout llTopBar;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_charge_spot_name)
    TextView tvChargeSpotName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_battery_quantity)
    TextView tvBatteryQuantity;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_manage_time)
    TextView tvManageTime;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.rl_bottom_detail)
    RelativeLayout rlBottomDetail;
    /**
     * Tab labels, nearest first and most batteries second; each label's index matches
     * curSelectPosition and the sort flag that getExchangeList adds for index 1.
     */
    private String[] titles = {"距离最近", "电池最多"};
    private ChargeSpotsAdapter chargeSpotsAdapter;
    /**
     * Index of the selected tab, 0 until a tab is picked; getExchangeList reads it to decide
     * whether to add the sort flag.
     */
    private int curSelectPosition;
    private MapPositioning mapPositioning;
    private BaiduMap mBaiduMap;
    private LatLng latLng;
    /**
     * Latest non-empty station list from the presenter; it stays null until the first one arrives,
     * so search and marker taps made before then pass null.
     */
    private List<ChargeSpotsBean> chargeSpotsBeans;
    private List<OverlayOptions> overlayOptions;
    /**
     * Request parameters shared by getExchangeList and getNoPayOrderInfo; each clears the map
     * first so keys from the other request are not sent.
     */
    private Map<String, Object> map = new HashMap<>();
    private BottomDialog bottomDialog;

    /**
     * Entries of the navigation chooser; the chooser maps position 0 to the first entry and any
     * other position to the second, so the order of the adds in getMaps matters.
     */
    private ArrayList<String> stringList = new ArrayList<String>();

    private String desAddress;
    private LoadingDialog loadingDialog;
    private CommonDialog commonDialog, inExDialog;
    private NoPaidBean noPaidBean;
    /**
     * Current navigation target, read by the chooser and doGuide at tap time; both start at 0.0
     * and are overwritten when a list arrives or a row's navigation icon is tapped.
     */
    private double latitude = 0.0d, longitude = 0.0d;
    /**
     * Selects which branch setDetailInfo takes; the top-bar toggle resets it to false, which shows
     * the scan bar and the full set of station markers.
     */
    private boolean showDetail = false;
    private ChargeSpotsBean chargeSpotsBean;
    private LatLng detailLatLng;
    /**
     * Zoom used by setNewLatLngZoom; it lies inside the 4 to 21 range set in initMap.
     */
    private float mapZoom = 15.0f;

    public static FindStationFragment newInstance() {
        FindStationFragment fragment = new FindStationFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app component and this view, then injects this
        // fragment's dependencies, which getExchangeList needs when initData runs.
        DaggerFindStationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find_station, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters here: the loading dialog must exist before any showLoading call, initMap
        // sets mBaiduMap before markers are added, getMaps builds the chooser that goMap shows,
        // and initNoPayDialog builds the dialogs that the scan callbacks show.
        loadingDialog = new LoadingDialog(mContext);
        overlayOptions = new ArrayList<>();
        initMap();
        // The fragment starts in map mode, so the right-hand button offers the list view.
        resetTopBar(false);
        initTabs();
        initBottomAdapter();
        getExchangeList();
        getMaps();
        initNoPayDialog();
    }

    private void initNoPayDialog() {
        // Dialog shown when an unpaid order blocks scanning; its pay button depends on noPaidBean,
        // which arrives later through onQueryOrderParam.
        commonDialog =
                new CommonDialog(getActivity(), "", "您有一笔换电订单未支付\n请支付后再扫码换电吧", "取消", "去支付",
                        new CommonDialog.OnCancelClick() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                            }
                        },
                        new CommonDialog.OnOKClick() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                                JSONObject jsonObject = new JSONObject();
                                // If the order details have not arrived yet, noPaidBean is null
                                // (or still holds an earlier order), and a null value gives an
                                // error toast instead of the pay screen.
                                if (noPaidBean != null) {
                                    jsonObject.put("outTradeNo", noPaidBean.getOutTradeNo());
                                    jsonObject.put("payMoney", noPaidBean.getTotalAmount());
                                    jsonObject.put("rewardPoints", noPaidBean.getRewardPoints());
                                    jsonObject.put("walletBalance", noPaidBean.getWalletBalance());
                                    // Besides going out in the params JSON, the trade number is
                                    // also stored in MMKV under out_trade_no.
                                    MmkvHelper.getInstance().getMmkv()
                                            .encode("out_trade_no", noPaidBean.getOutTradeNo());
                                    Intent intent = new Intent(mContext, PayActivity.class);
                                    // PayActivity receives operationType 1 and a JSON string with
                                    // the four order fields.
                                    intent.putExtra("operationType", 1);
                                    intent.putExtra("params", jsonObject.toJSONString());
                                    launchActivity(intent);
                                } else {
                                    showMessage("订单信息异常");
                                }
                            }
                        });
        // Dialog shown when a swap is already running; confirming starts the push service with the
        // appToFront extra and then opens StepFifthActivity.
        inExDialog =
                new CommonDialog(getActivity(), "", "您正处于换电中\n是否前去查看", "取消", "确定",
                        new CommonDialog.OnCancelClick() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                            }
                        },
                        new CommonDialog.OnOKClick() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                                Intent intent1 = new Intent(mContext, PushNewsService.class);
                                intent1.putExtra("appToFront", "appToFront");
                                mContext.startService(intent1);
                                launchActivity(new Intent(mContext, StepFifthActivity.class));
                            }
                        });
    }

    /**
     * Switches between the list and map layouts. The button text always names the mode the next
     * tap switches to, and onViewClicked reads that text to toggle. Example: at start isList is
     * false, so the map shows and the text is 列表; a tap then passes true, which shows the list and
     * sets the text to 地图.
     */
    private void resetTopBar(boolean isList) {
        if (isList) {
            Glide.with(this).load(R.mipmap.icon_location).into(ivRightOperation);
            tvRightOperation.setText("地图");
            findListLayout.setVisibility(View.VISIBLE);
            findMapLayout.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(R.mipmap.icon_table).into(ivRightOperation);
            tvRightOperation.setText("列表");
            findListLayout.setVisibility(View.GONE);
            findMapLayout.setVisibility(View.VISIBLE);
        }
    }

    private void getExchangeList() {
        // Cleared first because getNoPayOrderInfo leaves userId and order filter keys in the
        // shared map.
        map.clear();
        // The user position sent is the pair stored in MMKV under lat and lon, not the live map
        // location.
        map.put("userLatitude", MmkvHelper.getInstance().getMmkv().decodeDouble("lat"));
        map.put("userLongitude", MmkvHelper.getInstance().getMmkv().decodeDouble("lon"));
        // 第二个页签选中时，重新加载也按电池最多排序
        if (curSelectPosition == 1) {
            map.put("busyBatteryNum", 1);
        }
        mPresenter.getExchangeList(CommonUtil.toRequestBody(false, map));
    }

    private void initTabs() {
        // Fixed, centered tabs, one per title.
        tab.setTabMode(TabLayout.MODE_FIXED);
        tab.setTabGravity(TabLayout.GRAVITY_CENTER);
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tabItem = tab.newTab();
            tabItem.setCustomView(R.layout.tab_title_layout);
            // TabLayout selects the first added tab on its own, but the listener is not attached
            // yet, so the selected color has to be set here by hand.
            if (i == 0) {
                TextView textView = tabItem.getCustomView().findViewById(R.id.tabTitle);
                textView.setTextColor(ArmsUtils.getColor(mContext, R.color.text_deep_color));
            }
            tab.addTab(tabItem);
            TextView textView = (TextView) tabItem.getCustomView().findViewById(R.id.tabTitle);
            textView.setText(titles[i]);
        }

        // Registered after the tabs are added, so the automatic selection of tab 0 does not fire
        // onTabSelected and send a second list request on top of the one from initData.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabTitle);
                textView.setTextColor(ArmsUtils.getColor(mContext, R.color.text_deep_color));
                textView.setSelected(true);
                // Stored before the request because getExchangeList reads it to choose the sort
                // flag.
                curSelectPosition = tab.getPosition();
                switch (curSelectPosition) {
                    // Tab 1 is the tab 0 request plus busyBatteryNum = 1, which getExchangeList
                    // adds while curSelectPosition is 1.
                    case 0:
                    case 1:
                        getExchangeList();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Only restores the light color; unselecting a tab sends no request.
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabTitle);
                textView.setTextColor(ArmsUtils.getColor(mContext, R.color.text_light_color));
                textView.setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void initBottomAdapter() {
        // The adapter starts with no data; onGetExchangeList fills it.
        chargeSpotsAdapter = new ChargeSpotsAdapter(mContext, null);
        findRvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        findRvList.setAdapter(chargeSpotsAdapter);
        chargeSpotsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(mContext, MapActivity.class);
                // The tapped station and the whole list go to MapActivity; the casts to
                // Serializable fail at run time if the item or the list is not serializable.
                intent.putExtra("chargeSpotsBean", (Serializable) chargeSpotsAdapter.getData().get(position));
                intent.putExtra("beans", (Serializable) chargeSpotsAdapter.getData());
                launchActivity(intent);
            }
        });
        chargeSpotsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                                         int position) {
                // Child clicks are told apart by view id: the battery count, the phone icon or the
                // navigation icon.
                if (view.getId() == R.id.ll_battery_quantity) {
                    Intent intent = new Intent(mContext, BatteryDetailActivity.class);
                    intent.putExtra("stationName", chargeSpotsAdapter.getData().get(position).getStationName());
                    intent.putExtra("stationId", chargeSpotsAdapter.getData().get(position).getStationId());
                    launchActivity(intent);
                } else if (view.getId() == R.id.iv_phone) {
                    // An empty or null phone number gives a toast instead of opening the dialer;
                    // ACTION_DIAL only fills in the dialer and places no call.
                    if (!TextUtils.isEmpty(chargeSpotsAdapter.getData().get(position).getTelNumber())) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +
                        chargeSpotsAdapter.getData().get(position).getTelNumber()));
                        launchActivity(intent);
                    } else {
                        showMessage("暂无联系方式");
                    }
                } else if (view.getId() == R.id.iv_navigation) {
                    // The navigation target is the tapped row; the chooser reads these fields.
                    latitude = chargeSpotsAdapter.getData().get(position).getLatitude();
                    longitude = chargeSpotsAdapter.getData().get(position).getLongitude();
                    desAddress = chargeSpotsAdapter.getData().get(position).getAreaLocation();
                    // getMaps rebuilds the chooser, and its contains checks keep the two entries
                    // from being added twice.
                    getMaps();
                    goMap();
                }
            }
        });
    }

    /**
     * Draws markers and sets the navigation target from chargeSpotsBeans; onGetExchangeList calls
     * this only with a non-empty list, which the get(0) below relies on.
     */
    private void setDetailInfo() {
        final BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.image_battery);
        // Detail branch: hides the scan bar, fills the bottom card with chargeSpotsBean and makes
        // that station the navigation target.
        if (showDetail) {
            findRlScan.setVisibility(View.INVISIBLE);
            rlBottomDetail.setVisibility(View.VISIBLE);
                // Status 0, 1 and 2 each pick a label and a background; any other value leaves the
                // previous label in place.
                if (chargeSpotsBean.getStationStatus() == 0) {
                    tvStatus.setText("营业");
                    tvStatus.setBackground(ArmsUtils.getDrawablebyResource(mContext,
                        R.mipmap.bg_in_manage));
                } else if (chargeSpotsBean.getStationStatus() == 1) {
                    tvStatus.setText("维护");
                    tvStatus.setBackground(ArmsUtils.getDrawablebyResource(mContext,
                        R.mipmap.bg_in_pause));
                } else if (chargeSpotsBean.getStationStatus() == 2) {
                    tvStatus.setText("歇业");
                    tvStatus.setBackground(ArmsUtils.getDrawablebyResource(mContext,
                        R.mipmap.bg_in_stop));
                }
            tvChargeSpotName.setText(chargeSpotsBean.getStationName());
            tvAddress.setText(chargeSpotsBean.getAreaLocation());
            // The distance is passed to BigDecimalUtils with scale 2 and gets km appended.
            tvDistance.setText(BigDecimalUtils.roundByScale(chargeSpotsBean.getDistance(), 2) + "km");
            tvManageTime.setText("营业时间：" + chargeSpotsBean.getLaunchTime());
            tvBatteryQuantity.setText("");
            latitude = chargeSpotsBean.getLatitude();
            longitude = chargeSpotsBean.getLongitude();
            desAddress = chargeSpotsBean.getAreaLocation();

            // This marker is placed at the user position stored in MMKV, not at the station.
            OverlayOptions option = new MarkerOptions().position(new LatLng(MmkvHelper.getInstance().getMmkv().decodeDouble("lat"),
                    MmkvHelper.getInstance().getMmkv().decodeDouble("lon"))).icon(bitmap);
            mBaiduMap.addOverlay(option);
        } else {
            findRlScan.setVisibility(View.VISIBLE);
            rlBottomDetail.setVisibility(View.GONE);
            // List branch: the first station becomes the target for the top navigation button,
            // while desAddress keeps whatever value it had before.
            latitude = chargeSpotsBeans.get(0).getLatitude();
            longitude = chargeSpotsBeans.get(0).getLongitude();
            overlayOptions.clear();
            for (int i = 0; i < chargeSpotsBeans.size(); i++) {
                OverlayOptions option = new MarkerOptions().position(new LatLng(chargeSpotsBeans.get(i).getLatitude(),
                        chargeSpotsBeans.get(i).getLongitude())).icon(bitmap);
                // Each marker carries its station in a Bundle under the key info, which
                // onMarkerClick reads back.
                Marker marker = (Marker) mBaiduMap.addOverlay(option);
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", chargeSpotsBeans.get(i));
                marker.setExtraInfo(bundle);
            }
        }
    }

    /**
     * 获取可用的地图
     */
    private void getMaps() {
        // The contains checks keep the list at two entries on repeat calls; only the dialog is
        // rebuilt each time.
        if (!stringList.contains("百度地图")) {
            stringList.add("百度地图");
        }
        if (!stringList.contains("高德地图")) {
            stringList.add("高德地图");
        }
        bottomDialog = new BottomDialog(getActivity(), stringList, "",
                new BottomDialog.ItemClick() {
                    @Override
                    public void onItemClick(Dialog dialog, int position) {
                        // Position 0 starts the first entry's guidance with the destination name;
                        // any other position uses the second entry, which gets only coordinates.
                        // Both read the target fields at the moment of the tap.
                        if (position == 0) {
                            BNUtils.doBaiduGuide(mContext, latitude, longitude, desAddress);
                        } else {
                            BNUtils.gotoGaodeNavi(mContext, latitude, longitude);
                        }
                        bottomDialog.dismiss();
                    }
                }, true);
    }

    private void initMap() {
        // Turns off rotation, the compass, tilt and the zoom and scale controls, and limits zoom
        // to levels 4 through 21.
        mBaiduMap = mapView.getMap();
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setBuildingsEnabled(true);
        mBaiduMap.setMaxAndMinZoomLevel(21, 4);
        // Location permission is asked for only after the map has loaded, so showMapCenter
        // animates a map that is ready.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                requestPermission();
            }
        });

        mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                motionEvent.getAction();
            }

        });
        // Marker taps open MapActivity with the station from the marker's Bundle and the current
        // list; markers with no extra info, such as the user-position marker from the detail
        // branch, are skipped.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {

                Bundle bundle = marker.getExtraInfo();
                if (bundle != null) {
                    ChargeSpotsBean info = (ChargeSpotsBean) bundle.getSerializable("info");
                    Intent intent = new Intent(mContext, MapActivity.class);
                    intent.putExtra("chargeSpotsBean", info);
                    intent.putExtra("beans", (Serializable) chargeSpotsBeans);
                    launchActivity(intent);
                }
                return false;
            }
        });
    }

    private void showMapCenter() {
        // Centers on the coordinates stored in MMKV rather than a fresh fix; both the location dot
        // and the camera use them, at zoom mapZoom.
        MyLocationData data = new MyLocationData.Builder().accuracy(0).direction(0).latitude(MmkvHelper.getInstance()
                .getMmkv().decodeDouble("lat")).longitude(MmkvHelper.getInstance().getMmkv().decodeDouble("lon")).build();
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMyLocationData(data);
        latLng = setLatLng(MmkvHelper.getInstance().getMmkv().decodeDouble("lat"),
                MmkvHelper.getInstance().getMmkv().decodeDouble("lon"));
        setNewLatLngZoom(latLng);
    }

    /**
     * Builds a deep link for the chooser entry at index i from the current latitude, longitude and
     * desAddress, with the app name from resources as the source; a label that matches no branch
     * does nothing, and URI parse errors are only printed.
     */
    private void doGuide(final int i) {
        if (stringList.get(i).equals("百度地图")) {
            try {
                Intent intent = Intent.getIntent("intent://map/direction?destination=latlng:"
                        + latitude + "," + longitude + "|name:" + desAddress
                        + "&mode=driving&region=&src=" + getResources().getString(R.string.app_name) + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                startActivity(intent); //启动调用
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else if (stringList.get(i).equals("高德地图")) {
            try {
                Intent intent = Intent.getIntent("androidamap://navi?sourceApplication=" +
                getResources().getString(R.string.app_name) + "&" + "poiname=" + desAddress + "&" + "lat="
                + latitude + "&" + "lon=" + longitude + "&" + "dev=0");
                startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else if (stringList.get(i).equals("腾讯地图")) {
            // Built with ACTION_VIEW and Uri.parse, so this branch needs no URISyntaxException
            // handling.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("qqmap://map/routeplan?type=bus" + "&" + "from=我的位置" + "&" + "fromcoord=0,0"
                    + "&" + "to=" + desAddress + "&" + "tocoord=" + latitude + "," + longitude + "&" + "policy=1"
                    + "&referer=myapp"));
            startActivity(intent);
        }
    }

    private void goMap() {
        // Shows the chooser built by getMaps; the toast runs only when the entry list is empty.
        if (stringList.size() != 0) {
            bottomDialog.show();
        } else {
            ToastUtil.normal(mContext, "请检查您的手机是否安装地图软件!");
        }
    }

    public void initUserLocation() {
        // Each call creates and starts a new MapPositioning. A successful fix moves the location
        // dot and the camera to it, and a failure shows the error text as a toast; onDestroy exits
        // the one held in the field.
        mapPositioning = new MapPositioning(mContext);
        mapPositioning.setmLocation(new MapPositioning.XbdLocation() {
            @Override
            public void locSuccess(BDLocation location) {
                MyLocationData data = new MyLocationData.Builder().accuracy(0).direction(0)
                        .latitude(location.getLatitude()).longitude(location.getLongitude()).build();
                mBaiduMap.setMyLocationEnabled(true);
                mBaiduMap.setMyLocationData(data);
                latLng = setLatLng(location.getLatitude(), location.getLongitude());
                setNewLatLngZoom(latLng);
            }

            @Override
            public void locFailure(int errorType, String errorString) {
                showMessage(errorString);
            }

        });
        mapPositioning.start();
    }

    private void requestPermission() {
        // Asks for the location group; if it is granted the map centers on the stored coordinates,
        // and if it is denied only a toast is shown and the map keeps its default view.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.LOCATION)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        showMapCenter();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        showMessage("没有权限无法使用");
                    }
                })
                .start();
    }

    private LatLng setLatLng(double lat, double lng) {
        return new LatLng(lat, lng);
    }

    private void setNewLatLngZoom(final LatLng latLng) {
        // Animates to the point and the zoom in one step rather than jumping.
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, mapZoom));
    }

    @Override
    public void setData(@Nullable Object data) {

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
    public void onGetExchangeList(List<ChargeSpotsBean> list) {
        // A null or empty response changes nothing: the adapter, the markers and the navigation
        // target keep their earlier values.
        if (list != null && list.size() > 0) {
            // This field is what search, marker taps and setDetailInfo read.
            chargeSpotsBeans = list;
            chargeSpotsAdapter.getData().clear();
            chargeSpotsAdapter.setNewInstance(list);
            chargeSpotsAdapter.notifyDataSetChanged();
            setDetailInfo();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.normal(mContext, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here, before it reaches ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @OnClick({R.id.iv_right_operation, R.id.am_location, R.id.tv_right_operation, R.id.tv_search, R.id.ll_scan, R.id.ll_navigation, R.id.find_rl_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right_operation:
            case R.id.tv_right_operation:
                // Passing whether the text reads 列表 flips the mode, and showDetail is reset on
                // every toggle.
                resetTopBar(TextUtils.equals(tvRightOperation.getText().toString(), "列表"));
                showDetail = false;
                break;
            case R.id.am_location:
                // Starts a live location fix instead of using the stored coordinates.
                initUserLocation();
                break;
            case R.id.tv_search:
                Intent intent = new Intent(mContext,SearchStationActivity.class);
                // Sends the current list, which is null before the first non-empty response.
                intent.putExtra("beans", (Serializable) chargeSpotsBeans);
                launchActivity(intent);
                break;
            case R.id.ll_scan:
            case R.id.find_rl_scan:
                // The scan buttons first check for an unpaid order by the stored userId; the
                // camera gate runs only from hasNoPaidOrder or onHandleExInfo.
                mPresenter.getNoPaidInfo(MmkvHelper.getInstance().getMmkv().decodeString("userId"));
                break;
            case R.id.ll_navigation:
                // Uses the last target set: the first station after a list load, or the last row
                // whose navigation icon was tapped.
                goMap();
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    private void toScanPage() {
        // Camera permission gate before ScanActivity, which receives from = 0. A denial leads to
        // the settings prompt only when the permission is permanently denied; a plain denial does
        // nothing.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        Intent intent = new Intent(mContext, ScanActivity.class);
                        intent.putExtra("from", "0");
                        ArmsUtils.startActivity(intent);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (AndPermission.hasAlwaysDeniedPermission(mContext, Permission.CAMERA)) {
                            showNormalDialog(mContext);
                        }
                    }
                })
                .start();
    }

    private void showNormalDialog(final Context context) {
        // Plain AlertDialog: yes opens this app's system settings page, and no just closes it.
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(context);
        normalDialog.setIcon(R.mipmap.ic_launcher);
        normalDialog.setTitle("去申请权限");
        normalDialog.setMessage("您已禁止相机权限，是否去要去重新设置？");
        normalDialog.setPositiveButton("是",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getAppDetailSettingIntent(context);
                    }
                });
        normalDialog.setNegativeButton("否",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        normalDialog.show();
    }

    private static void getAppDetailSettingIntent(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not an activity.
        // From API 9 on, the app details screen is opened through a package URI; the older branch
        // names the settings class directly and passes the package as an extra.
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings",
                    "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName",
                    context.getPackageName());
        }
        context.startActivity(localIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the fragment's resume and pause to the MapView, which the Baidu map SDK
        // expects.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause asks for the selected tab's station list again. A non-empty result replaces
        // the adapter data and runs setDetailInfo, which adds another set of markers.
        mapView.onPause();
        getExchangeList();
    }

    @Override
    public void onDestroy() {
        // Stops the location client, drops the station and overlay lists, then after super
        // destroys the MapView; mapPositioning is null unless the location button was tapped.
        if (mapPositioning != null) {
            mapPositioning.onExit();
            mapPositioning = null;
        }
        if (chargeSpotsBeans != null) {
            chargeSpotsBeans.clear();
            chargeSpotsBeans = null;
        }
        if (overlayOptions != null) {
            overlayOptions.clear();
            overlayOptions = null;
        }
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }


    @Subscriber
    public void onEvent(Object object) {
        if (object instanceof NoticeEvent) {
            NoticeEvent event = (NoticeEvent) object;
            int position = event.index;
        }
    }


    @Override
    public void hasNoPaidOrder(boolean hasNoPaidOrder) {
        // With an unpaid order, the details request goes out and the dialog shows at once, before
        // onQueryOrderParam can fill noPaidBean; without one, the camera gate runs.
        if (hasNoPaidOrder) {
            getNoPayOrderInfo();
            commonDialog.show();
        } else {
            toScanPage();
        }
    }

    @Override
    public void onHandleExInfo(WalletBean walletBean) {
        // Swap status 1 shows the unpaid-order dialog, 2 shows the in-swap dialog and 3 goes to
        // the camera gate; any other value does nothing.
        if (walletBean.getSwapStatus() == 1) {
            getNoPayOrderInfo();
            commonDialog.show();
        } else if (walletBean.getSwapStatus() == 2) {
            inExDialog.show();
        } else if (walletBean.getSwapStatus() == 3) {
            toScanPage();
        }
    }

    private void getNoPayOrderInfo() {
        // Reuses the shared map after clearing it, so the station-list coordinates are not sent;
        // payOrderStatus 1 and sourceType 1 are sent as filter values.
        map.clear();
        map.put("userId", MmkvHelper.getInstance().getMmkv().decodeString("userId"));
        map.put("payOrderStatus", 1);
        map.put("sourceType", 1);
        mPresenter.queryOrderParam(map);
    }

    @Override
    public void onQueryOrderParam(@org.jetbrains.annotations.Nullable NoPaidBean object) {
        // A null result keeps the previous noPaidBean, which the pay button then uses.
        if (object != null) {
            noPaidBean = object;
        }
    }

}
