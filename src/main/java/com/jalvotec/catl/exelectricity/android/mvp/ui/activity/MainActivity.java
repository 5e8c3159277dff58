/*
 * Hosts the app's main screen: a four-tab bottom bar kept in step with a non-swipeable ViewPager2
 * of home, station-finder, mall and profile fragments. On start, initData reads the login origin,
 * starts a location fix whose results are written to MMKV, builds the tabs and pages, and then
 * runs an update check. The update check sends a GET request carrying the installed version name
 * and the stored token. If the reply's data has a positive currentFlag, a custom update dialog is
 * shown. The tab listener and the page callback each drive the other, and both post a NoticeEvent
 * with the new position. A second back press within two seconds exits the app.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.allenliu.versionchecklib.core.http.HttpHeaders;
import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.baidu.location.BDLocation;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.data.bean.AppUpdateBean;
import com.jalvotec.catl.exelectricity.android.app.data.event.NoticeEvent;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerMainComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MainContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.MainPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.BaseDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.FindStationFragment;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.HomeFragment;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.MallFragment;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.MineFragment;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.WalletFragment;
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.MapPositioning;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.viewPager2)
    ViewPager2 viewPager2;
    @BindView(R.id.bottomBar)
    BottomNavigationBar bottomBar;

    /**
     * Page order here must match the order tabs are added in initBottomBar, since both sides
     * exchange plain positions 0 to 3.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private HomeFragment homeFragment;
    private FindStationFragment findStationFragment;
    private WalletFragment walletFragment;
    private MineFragment mineFragment;
    private MallFragment mallFragment;

    /**
     * Value of the "login_from" extra (0 when absent), handed to the home and profile fragments
     * when they are created.
     */
    private int mFromWhere;
    private int index = 0;
    /**
     * Time of the previous back press in epoch milliseconds; 0 until the first press, so the first
     * press always gives a large gap and only warns.
     */
    private long lastClickTime = 0L;
    /**
     * The request parameters and headers are filled by initParams and must be filled before
     * queryAppVersion hands them to the version checker.
     */
    private HttpParams httpParams=new HttpParams();
    private DownloadBuilder builder;
    private HttpHeaders httpHeaders=new HttpHeaders();
    /**
     * Set from the update reply's data object and read later by crateUIData and the custom dialog,
     * which only run after it is non-null.
     */
    private AppUpdateBean appUpdateBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();

        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Read before initViewPager, which passes it into HomeFragment and MineFragment.
        mFromWhere = getIntent().getIntExtra("login_from",0);

        initLocation();
        initBottomBar();
        initViewPager();
        // initParams has to come before queryAppVersion, because the request is configured with
        // these parameters and headers as soon as it is built.
        initParams();
        queryAppVersion();
    }

    private void initParams() {
        httpParams.put("type", "1");
        httpParams.put("version", CommonUtil.getVersionName(this));
        // The stored token is sent unchanged as the Authorization header, or an empty string if no
        // token is stored.
        httpHeaders.put("Authorization", MmkvHelper.getInstance().getMmkv().decodeString("token",""));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch can switch tabs through the "index" extra; without it the home tab (0) is
        // selected.
        index = intent.getIntExtra("index", 0);
        bottomBar.selectTab(index);
    }

    private void initBottomBar() {

        bottomBar
                .setMode(BottomNavigationBar.MODE_FIXED)
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .addItem(new BottomNavigationItem(R.mipmap.ic_home_on, getString(R.string.main_tab_home))
                        .setActiveColorResource(R.color.primary_text_color)
                        .setInactiveIconResource(R.mipmap.ic_home_off))
                .setInActiveColor(R.color.text_lightest_color)
                .addItem(new BottomNavigationItem(R.mipmap.ic_square_on, getString(R.string.main_tab_find))
                        .setActiveColorResource(R.color.primary_text_color)
                        .setInactiveIconResource(R.mipmap.ic_square_off))
                .setInActiveColor(R.color.text_lightest_color)
                .addItem(new BottomNavigationItem(R.mipmap.ic_mall_on, getString(R.string.main_tab_score))
                        .setActiveColorResource(R.color.primary_text_color)
                        .setInactiveIconResource(R.mipmap.ic_mall_off))
                .setInActiveColor(R.color.text_lightest_color)
                .addItem(new BottomNavigationItem(R.mipmap.ic_me_on, getString(R.string.main_tab_me))
                        .setActiveColorResource(R.color.primary_text_color)
                        .setInactiveIconResource(R.mipmap.ic_me_off))
                .setInActiveColor(R.color.text_lightest_color);
        // The bar starts with tab 1 highlighted, while the pager's own starting item is untouched
        // here.
        bottomBar.setFirstSelectedPosition(1);
        bottomBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // Subscribers learn of every tab change through this event; the page callback
                // below posts the same event for page changes.
                EventBus.getDefault().post(new NoticeEvent(position));
                // false switches pages without a scroll animation.
                viewPager2.setCurrentItem(position, false);
                doSetToolBarStyle(position);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
        // initialise applies the mode, items and first selected position set above, so it must run
        // after them.
        bottomBar.initialise();
    }

    private void doSetToolBarStyle(int pos) {

        // Tabs 0 to 2 get a white, fitted status bar with dark icons; tab 3 (profile) draws under
        // a transparent bar with light icons; any other position leaves the bar unchanged.
        if (pos == 0 || pos == 1 || pos == 2) {
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        } else if (pos == 3) {
            ImmersionBar.with(this).fitsSystemWindows(false).statusBarColor(R.color.color_transparent00).statusBarDarkFont(false).init();
        }
    }

    private void queryAppVersion() {
        // The request URL is the stored "domain" value with the upgrade-query path appended,
        // falling back to a built-in base when no domain is stored.
        builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl(MmkvHelper.getInstance().getMmkv().decodeString("domain","http://app.example/v1/")+"admin/appUpgrade/queryRecord")
                .setRequestParams(httpParams)
                .setHttpHeaders(httpHeaders)
                .setRequestMethod(HttpRequestMethod.GET)
                .request(new RequestVersionListener() {
                    @Override
                    public UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result) {
                        Log.e("tag",result);
                        // The reply text is parsed, serialised again and parsed into a JSONObject;
                        // only a "data" object is mapped into AppUpdateBean.
                        JSONObject jsonObject=JSONObject.parseObject(JSON.toJSONString(JSON.parse(result)));
                        if(jsonObject.containsKey("data")){
                            JSONObject dataStr=jsonObject.getJSONObject("data");
                            appUpdateBean=new Gson().fromJson(dataStr.toJSONString(),AppUpdateBean.class);
                        }
                        // A currentFlag of 0 or less, or a reply without data, returns null, and
                        // then no update UI is built.
                        if(appUpdateBean!=null&&appUpdateBean.getCurrentFlag()>0){
                            return crateUIData();
                        }
                        return null;
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                    }
                });
        // These settings are applied to the builder after request() and before executeMission,
        // which is what actually sends the request.
        builder.setCustomVersionDialogListener(createCustomDialogTwo()).
                setShowDownloadingDialog(false).
                setForceRedownload(true). //是否强制重新下载
                setDownloadAPKPath(Environment.getExternalStorageDirectory() + "/CATL/APKPATH/");
        builder.executeMission(this);
    }


    private UIData crateUIData() {
        UIData uiData = UIData.create();
        // The title shows the installed app's version name with a "V" prefix, not a version from
        // the server.
        uiData.setTitle("V"+CommonUtil.getVersionName(this));
        uiData.setDownloadUrl(appUpdateBean.getApkUrl());
        // turn escaped "\n" sequences from the server into real line breaks
        uiData.setContent(appUpdateBean.getUpdateInfo().replaceAll("\\\\n","\n"));
        return uiData;
    }

    /**
     * The version checker calls this when it shows the update dialog. A currentFlag of 2 uses
     * custom_dialog_one_layout and cannot be cancelled, so back or an outside tap leaves it open.
     * Any other positive flag uses custom_dialog_two_layout with default cancelling. Both put the
     * update content into tv_msg.
     */
    private CustomVersionDialogListener createCustomDialogTwo() {
        return (context, versionBundle) -> {
            BaseDialog baseDialog;
            if(appUpdateBean.getCurrentFlag()==2){
                baseDialog = new BaseDialog(context, R.style.dialogTransparent, R.layout.custom_dialog_one_layout);
                TextView textView = baseDialog.findViewById(R.id.tv_msg);
                textView.setText(versionBundle.getContent());
                baseDialog.setCancelable(false);
            }else{
                baseDialog = new BaseDialog(context, R.style.dialogTransparent, R.layout.custom_dialog_two_layout);
                TextView textView = baseDialog.findViewById(R.id.tv_msg);
                textView.setText(versionBundle.getContent());
            }
            baseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            return baseDialog;
        };
    }

    public void initLocation() {
        // A new MapPositioning is made on each call and is not kept in a field.
        MapPositioning mapPositioning = new MapPositioning(this);
        mapPositioning.setmLocation(new MapPositioning.XbdLocation() {
            @Override
            public void locSuccess(BDLocation bdLocation) {
                // Each successful fix overwrites lat, lon, city, city_code (the area code) and
                // address in MMKV; on failure nothing is written, so earlier stored values remain.
                MmkvHelper.getInstance().getMmkv().encode("lat", bdLocation.getLatitude());
                MmkvHelper.getInstance().getMmkv().encode("lon", bdLocation.getLongitude());
                MmkvHelper.getInstance().getMmkv().encode("city", bdLocation.getCity());
                MmkvHelper.getInstance().getMmkv().encode("city_code", bdLocation.getAdCode());
                MmkvHelper.getInstance().getMmkv().encode("address", String.valueOf(bdLocation.getLocationDescribe()));
            }

            @Override
            public void locFailure(int errorType, String errorString) {

            }
        });
        mapPositioning.start();
    }

    /**
     * Builds the fragments, fills the page list on first use, and wires the adapter and page
     * callback; called once from initData, after initBottomBar.
     */
    private void initViewPager(){

        homeFragment = HomeFragment.newInstance(mFromWhere);
        findStationFragment = FindStationFragment.newInstance();
        walletFragment = WalletFragment.newInstance();
        mallFragment = MallFragment.newInstance();
        mineFragment = MineFragment.newInstance(mFromWhere);
        if(fragments!=null&&fragments.size()>0){
            fragments.clear();
        }else{
            fragments.add(homeFragment);
            fragments.add(findStationFragment);
            fragments.add(mallFragment);
            fragments.add(mineFragment);
        }

        // Swiping is off, so pages change only through the bottom bar or code calling
        // setCurrentItem.
        viewPager2.setUserInputEnabled(false);
        viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The adapter returns the instances already held in the list instead of creating
                // new ones for each position.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });

        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                EventBus.getDefault().post(new NoticeEvent(position));
                // Moves the bar highlight to match a page change made directly on the pager, such
                // as from onNewIntent's tab selection.
                bottomBar.selectTab(position);
            }
        });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.normal(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Example: a first press at t=10000 with lastClickTime 0 gives a gap of 10000 and shows
        // the warning; a press at t=11500 gives 1500 (under 2000) and exits. The 0 < check stops a
        // clock going backwards from counting as a double press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long time = System.currentTimeMillis();
            long timeD = time - lastClickTime;
            if (0 < timeD && timeD < 2000) {
                ArmsUtils.exitApp();
            } else {
                ToastUtil.warning(this, "再按一次退出");
            }
            lastClickTime = time;
        }
        // The method returns false for every key, including back.
        return false;
    }
}
