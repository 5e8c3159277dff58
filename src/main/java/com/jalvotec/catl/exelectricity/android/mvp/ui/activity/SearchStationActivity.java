/*
 * Lets the user search stations by name, list the matches, and from a row open the map, battery
 * details, the phone dialer or an external navigation app. Typing in etSearch shows the clear icon
 * and enables the search action. A search click builds a request map in doSearch and hands it to
 * the presenter. The presenter's answer comes back through onFindExchangeList, which either fills
 * the adapter or shows the empty view. Navigation relies on the latitude, longitude and desAddress
 * fields: a row's navigation tap fills them, then getMaps and goMap build and show the chooser,
 * whose click reads them.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.jalvotec.catl.exelectricity.android.app.navi.BNUtils;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerSearchStationComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.SearchStationContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ChargeSpotsBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.SearchStationPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.FindChargeSpotsAdapter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.BottomDialog;

import java.io.Serializable;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchStationActivity extends BaseActivity<SearchStationPresenter> implements SearchStationContract.View {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.tv_right_operation)
    TextView tvRightOperation;
    @BindView(R.id.search_rv_station_list)
    RecyclerView searchRvStationList;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_desc)
    TextView tvNoDataDesc;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    /**
     * Created in initData; showLoading and hideLoading assume it already exists.
     */
    private LoadingDialog loadingDialog;
    /**
     * Reused for every request and cleared at the start of doSearch, so keys from an earlier
     * search do not linger.
     */
    private Map<String, Object> map = new HashMap<>();
    private BottomDialog bottomDialog;
    /**
     * Sent as pageNum and never changed in this class, so each search asks for page 1 with 10
     * items.
     */
    private int page = 1;
    /**
     * Chooser labels; the dialog callback picks the app by position, so the order in which getMaps
     * adds them matters.
     */
    private ArrayList<String> stringList = new ArrayList<>();
    /**
     * Stay at 0 until a row's navigation icon is tapped; from then on they hold that station's
     * coordinates for the chooser callback.
     */
    private double latitude = 0.00;
    private double longitude = 0.00;
    private String desAddress;
    /**
     * The list received from the caller, not the search results; it is only passed on to
     * MapActivity.
     */
    private List<ChargeSpotsBean> chargeSpotsBeans;
    private FindChargeSpotsAdapter chargeSpotsAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchStationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //当FitsSystemWindows设置 true 时，会在屏幕最上方预留出状态栏高度的 padding
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        return R.layout.activity_search_station;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Unchecked cast of the "beans" extra; when the caller sent none, this is null and
        // MapActivity receives null as well.
        chargeSpotsBeans = (List<ChargeSpotsBean>) getIntent().getSerializableExtra("beans");
        loadingDialog = new LoadingDialog(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Runs after every edit, including the clear done by iv_del, so emptying the field
            // hides the clear icon and disables the search action again.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    ivDel.setVisibility(View.VISIBLE);
                    tvRightOperation.setEnabled(true);
                    tvRightOperation.setTextColor(ArmsUtils.getColor(SearchStationActivity.this, R.color.blue_e6));
                } else {
                    ivDel.setVisibility(View.GONE);
                    tvRightOperation.setEnabled(false);
                    tvRightOperation.setTextColor(ArmsUtils.getColor(SearchStationActivity.this, R.color.text_lightest_color));
                }
            }
        });
        // The adapter must exist before any result arrives. getMaps builds the chooser up front,
        // while the coordinates are still 0.
        initSearchAdapter();
        getMaps();
    }

    private void initSearchAdapter() {
        // Starts empty; onFindExchangeList supplies the rows.
        chargeSpotsAdapter = new FindChargeSpotsAdapter(SearchStationActivity.this, null);
        searchRvStationList.setLayoutManager(new LinearLayoutManager(SearchStationActivity.this, LinearLayoutManager.VERTICAL, false));
        searchRvStationList.setAdapter(chargeSpotsAdapter);
        chargeSpotsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(SearchStationActivity.this, MapActivity.class);
                // position indexes the adapter's current data, which is the latest non-empty
                // search result.
                intent.putExtra("chargeSpotsBean", (Serializable) chargeSpotsAdapter.getData().get(position));
                intent.putExtra("beans", (Serializable) chargeSpotsBeans);
                launchActivity(intent);
            }
        });
        chargeSpotsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.ll_battery_quantity) {//电池余量
                    Intent intent = new Intent(SearchStationActivity.this, BatteryDetailActivity.class);
                    intent.putExtra("stationName", chargeSpotsAdapter.getData().get(position).getStationName());
                    intent.putExtra("stationId", chargeSpotsAdapter.getData().get(position).getStationId());
                    SearchStationActivity.this.launchActivity(intent);
                } else if (view.getId() == R.id.iv_phone) {//联系方式
                    // When there is no number, a toast is shown instead of opening the dialer with
                    // a bare "tel:" URI.
                    if (!TextUtils.isEmpty(chargeSpotsAdapter.getData().get(position).getTelNumber())) {
                        Uri uri = Uri.parse("tel:" + chargeSpotsAdapter.getData().get(position).getTelNumber());
                        Intent i = new Intent(Intent.ACTION_DIAL, uri);
                        SearchStationActivity.this.launchActivity(i);
                    } else {
                        SearchStationActivity.this.showMessage("暂无联系方式");
                    }
                } else if (view.getId() == R.id.iv_navigation) {//导航
                    // Copies the row's values into fields before the dialog is rebuilt, because
                    // the chooser callback reads the fields rather than the row.
                    SearchStationActivity.this.latitude = chargeSpotsAdapter.getData().get(position).getLatitude();
                    SearchStationActivity.this.longitude = chargeSpotsAdapter.getData().get(position).getLongitude();
                    SearchStationActivity.this.desAddress = chargeSpotsAdapter.getData().get(position).getAreaLocation();
                    SearchStationActivity.this.getMaps();
                    SearchStationActivity.this.goMap();
                }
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
        // Throws on a null intent before ArmsUtils.startActivity is reached.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.iv_del, R.id.tv_right_operation})
    public void onViewClicked(View view) {
        // Only the two ids bound through @OnClick reach here; any other id falls through the
        // switch and nothing happens.
        switch (view.getId()) {
            case R.id.iv_del:
                // Clearing fires afterTextChanged with an empty text, which hides this icon and
                // disables the search action.
                etSearch.getText().clear();
                break;
            case R.id.tv_right_operation:
                doSearch();
                break;
        }
    }

    /**
     * Example: after typing "abc", the body carries pageNum 1, pageSize 10, status 0, the user's
     * position stored under "lat" and "lon", and stationName "abc".
     */
    private void doSearch() {
        map.clear();
        map.put("pageNum", page);
        map.put("pageSize", 10);
        map.put("status", 0);
        map.put("userLatitude", MmkvHelper.getInstance().getMmkv().decodeDouble("lat"));
        map.put("userLongitude", MmkvHelper.getInstance().getMmkv().decodeDouble("lon"));
        map.put("stationName", etSearch.getText().toString());
        mPresenter.findExchangeList(CommonUtil.toRequestBody(false, map));
    }

    @Override
    public void onFindExchangeList(List<ChargeSpotsBean> chargeSpotsBeans) {
        // A null or empty result hides the list and shows the no-data view; the adapter keeps its
        // old rows, which remain hidden.
        if (null != chargeSpotsBeans && chargeSpotsBeans.size() > 0) {
            searchRvStationList.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.GONE);
            // setNewInstance swaps in the new list, so this replaces the earlier results rather
            // than appending to them.
            chargeSpotsAdapter.setNewInstance(chargeSpotsBeans);
            chargeSpotsAdapter.notifyDataSetChanged();
        } else {
            searchRvStationList.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);
        }
    }

    private void getMaps() {
        // The contains checks keep the list at exactly two entries, however often getMaps runs.
        if (!stringList.contains("百度地图")) {
            stringList.add("百度地图");
        }
        if (!stringList.contains("高德地图")) {
            stringList.add("高德地图");
        }
        // Builds a new dialog on each call. Position 0 runs doBaiduGuide with desAddress, any
        // other position runs gotoGaodeNavi with the coordinates only, and the dialog is then
        // dismissed.
        bottomDialog = new BottomDialog(this, stringList, "", new BottomDialog.ItemClick() {
            @Override
            public void onItemClick(Dialog dialog, int position) {
                if (position == 0) {
                    BNUtils.doBaiduGuide(SearchStationActivity.this, latitude, longitude, desAddress);
                } else {
                    BNUtils.gotoGaodeNavi(SearchStationActivity.this, latitude, longitude);
                }
                // bottomDialog refers to the dialog from the latest getMaps call, which is the one
                // being shown.
                bottomDialog.dismiss();
            }
        }, true);
    }

    private void goMap() {
        // Shows the chooser while stringList has entries; otherwise it asks the user to check that
        // a map app is installed.
        if (stringList.size() != 0)
            bottomDialog.show();
        else
            ToastUtil.normal(this, "请检查您的手机是否安装地图软件!");
    }

    /**
     * Chooses the target app by matching the label at the given position, not by the index itself;
     * a label that matches no branch does nothing.
     */
    private void doGuide(int postiton) {
        if (stringList.get(postiton).equals("百度地图")) {
            try {
                // Intent.getIntent parses an intent URI that carries the destination coordinates,
                // desAddress and the app name as source; a malformed URI is only printed.
                Intent intent = Intent.getIntent("intent://map/direction?" +
                        "destination=latlng:" + latitude + "," + longitude + "|name:" +
                        desAddress +        // 终点
                        "&mode=driving&" +          // 导航路线方式
                        "region=&" +
                        "src=" + getResources().getString(R.string.app_name) + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                startActivity(intent); // 启动调用
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else if (stringList.get(postiton).equals("高德地图")) {
            try {
                Intent intent = Intent.getIntent("androidamap://navi?sourceApplication=" + getResources().getString(R.string.app_name) + "&poiname=" + desAddress +
                        "&lat=" + latitude + "&lon=" + longitude +
                        "&dev=0");
                startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else if (stringList.get(postiton).equals("腾讯地图")) {
            // Unlike the two branches above, this one builds a plain ACTION_VIEW intent from a
            // URI, so there is no URISyntaxException to catch.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("qqmap://map/routeplan?" + "type=bus&from=我的位置&fromcoord=0,0" + "&to=" + desAddress + "&tocoord=" + latitude + "," + longitude + "&policy=1" + "&referer=myapp"));
            startActivity(intent); //启动调用
        }
    }
}
