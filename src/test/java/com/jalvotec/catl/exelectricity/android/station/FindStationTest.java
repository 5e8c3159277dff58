/*
 * Tests the find-station tab of the main screen: the station list and its two sort orders, the map
 * marker, navigation from a row, and the checks the scan button makes for a running or unpaid
 * swap. setUp sets the baidu.location system properties, logs in and grants location and camera
 * permissions. It then opens the tab and keeps the main screen, the fragment and the fragment's
 * root view in fields every test uses. It also drains what the main screen started by itself, so
 * later nextStarted calls see only what each test causes. The static helpers start a swap through
 * the API, wait until its order awaits payment, read private fields, and find or click views by
 * their text.
 */
package com.jalvotec.catl.exelectricity.android.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ChargeSpotsBean;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MainActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MapActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.PayActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ScanActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.StepFifthActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.FindStationFragment;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Find a station: the find-station tab of the main screen, as a logged-in user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class FindStationTest {
    /**
     * Set in setUp before each test; find is the fragment's root view, which the tests search and
     * click.
     */
    private ActivityController<MainActivity> mainCtl;
    private MainActivity main;
    private FindStationFragment fragment;
    private View find;

    @Before
    public void setUp() {
        // Set before the main screen is created so the tab starts from these coordinates.
        System.setProperty("baidu.location.lat", "31.2300");
        System.setProperty("baidu.location.lng", "121.4700");
        AppTest.server();
        AppTest.login("13800000101");
        grantPermissions();
        mainCtl = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainCtl.get();
        // The tab is chosen by its label, and the looper is run so the fragment is attached before
        // it is looked up.
        click(main.getWindow().getDecorView(), "找电站");
        shadowOf(Looper.getMainLooper()).idle();
        // The last FindStationFragment in the manager's list is kept; if there is none, fragment
        // stays null and the next line fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FindStationFragment) {
                fragment = (FindStationFragment) f;
            }
        }
        find = fragment.getView();
        // The map must have at least one child before the tests go on, and the marker test clicks
        // its first child.
        AppTest.waitFor(() -> ((MapView) find.findViewById(R.id.mapView)).getChildCount() > 0);
        while (AppTest.nextStarted(main) != null) {
            // drop what the main screen started on its own
        }
    }

    @Test
    public void listsStationsFromTheStoredLocationByDistanceOrBatteries() {
        find.findViewById(R.id.tv_right_operation).performClick();
        // The list is ready once the second station's name appears.
        AppTest.waitFor(() -> AppTest.texts(find).contains("陆家嘴换电站"));
        // 距离最近: the station at the stored location comes first, 0 km away
        assertEquals(Arrays.asList("人民广场换电站", "营业"), AppTest.texts(find).subList(4, 6));
        assertEquals("0km", AppTest.texts(find).get(8));

        // 电池最多: 陆家嘴 (6 full batteries) before 人民广场 (3)
        click(find, "电池最多");
        AppTest.waitFor(() -> "陆家嘴换电站".equals(AppTest.texts(find).get(4)));
        // The texts at indexes 10 and 17 are compared as numbers, the first row's against the
        // second's.
        assertTrue(Integer.parseInt(AppTest.texts(find).get(10)) >= Integer.parseInt(AppTest.texts(find).get(17)));

        // leaving the screen briefly reloads the list the selected tab asks for
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) find.findViewById(R.id.find_rv_list)).getAdapter();
        // The wait compares list identity, because a reload in the same order leaves the contents
        // unchanged.
        Object shown = rows.getData();
        mainCtl.pause().resume();
        AppTest.waitFor(() -> rows.getData() != shown);
        // After the reload the battery sort chosen earlier still applies.
        assertEquals("陆家嘴换电站", AppTest.texts(find).get(4));
    }

    @Test
    public void aMarkerOpensTheStationAndARowNavigatesToItsStation() {
        ((MapView) find.findViewById(R.id.mapView)).getChildAt(0).performClick();
        // Clicking the map's first child starts MapActivity, carrying that station's bean.
        Intent map = AppTest.nextStarted(main);
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("人民广场换电站", ((ChargeSpotsBean) map.getSerializableExtra("chargeSpotsBean")).getStationName());

        find.findViewById(R.id.tv_right_operation).performClick();
        AppTest.waitFor(() -> AppTest.texts(find).contains("陆家嘴换电站"));
        RecyclerView rows = find.findViewById(R.id.find_rv_list);
        // The second row's navigation icon opens a chooser dialog; choosing 百度地图 starts an intent
        // whose URI holds that station's coordinates and address.
        rows.getChildAt(1).findViewById(R.id.iv_navigation).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "百度地图");
        String uri = AppTest.nextStarted(main).getData().toString();
        assertTrue(uri, uri.contains("latlng:31.2397,121.4998|name:上海市浦东新区世纪大道200号"));
    }

    @Test
    public void scanningChecksForARunningOrUnpaidSwapFirst() throws Exception {
        // With no swap on record, scanning goes straight to ScanActivity with from set to "0".
        find.findViewById(R.id.find_rl_scan).performClick();
        Intent scan = AppTest.started(ScanActivity.class);
        assertEquals("0", scan.getStringExtra("from"));

        String token = MmkvHelper.getInstance().getMmkv().decodeString("token");
        String userId = MmkvHelper.getInstance().getMmkv().decodeString("userId");
        // Starting a swap at a station makes the next scan find it running.
        swap(token, "LFIND000000000101", "沪F00101", "PK-ST002-1");

        find.findViewById(R.id.find_rl_scan).performClick();
        Dialog running = shownDialog("您正处于换电中\n是否前去查看");
        running.findViewById(R.id.btnOK).performClick();
        // Confirming starts the app's service with the appToFront extra and opens the swap step
        // screen.
        assertEquals("appToFront", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getStringExtra("appToFront"));
        AppTest.started(StepFifthActivity.class);

        // Once the swap's order awaits payment, scanning shows the unpaid dialog instead.
        waitUnpaid(token, userId);
        find.findViewById(R.id.find_rl_scan).performClick();
        Dialog unpaid = shownDialog("您有一笔换电订单未支付\n请支付后再扫码换电吧");
        // The test waits, by reflection, for the private noPaidBean field to be filled before
        // confirming the dialog.
        Field bean = FindStationFragment.class.getDeclaredField("noPaidBean");
        bean.setAccessible(true);
        AppTest.waitFor(() -> get(bean, fragment) != null);
        unpaid.findViewById(R.id.btnOK).performClick();
        Intent pay = AppTest.started(PayActivity.class);
        assertEquals(1, pay.getIntExtra("operationType", 0));
        JSONObject params = JSONObject.parseObject(pay.getStringExtra("params"));
        // The pay screen gets the order number the app stored under out_trade_no, and a positive
        // amount.
        assertEquals(params.getString("outTradeNo"), MmkvHelper.getInstance().getMmkv().decodeString("out_trade_no"));
        assertTrue(params.getDoubleValue("payMoney") > 0);
    }

    /** Binds a new car to the logged-in user and starts a swap with it at a station (as the swap steps would). */
    static void swap(String token, String vin, String carNo, String platformKey) {
        AppTest.addCar(vin, carNo);
        JSONObject swap = new JSONObject();
        swap.put("platformKey", platformKey);
        swap.put("carNo", carNo);
        swap.put("batteryNum", 2);
        swap.put("allow", 1);
        AppTest.call("POST", "/exchange/scanCode/canLetCarChangePower", swap, token);
    }

    /** Waits until the station has finished the swap and the order waits for payment. */
    static void waitUnpaid(String token, String userId) {
        // Checks the order-status API until data.swapStatus reads 1; a reply without a data object
        // makes the condition throw.
        AppTest.waitFor(() -> AppTest.call("GET", "/exchange/orderInfo/checkUserOrderStatus?userId=" + userId, null, token)
                .getJSONObject("data").getIntValue("swapStatus") == 1);
    }

    static void swapAndWaitUnpaid(String token, String userId, String vin, String carNo, String platformKey) {
        // The swap must be started before waiting, since the status only changes once a swap
        // exists.
        swap(token, vin, carNo, platformKey);
        waitUnpaid(token, userId);
    }

    /** A private field of a screen (the reply a dialog waits for). */
    static Object get(Field f, Object screen) {
        // The checked IllegalAccessException is wrapped so the helper can be called inside a
        // waitFor condition.
        try {
            return f.get(screen);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void grantPermissions() {
        // Granted before the main screen starts so it does not stop to ask for location or camera
        // access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.CAMERA);
    }

    /** Waits for a dialog showing the message. */
    static Dialog shownDialog(String message) {
        // Only the latest dialog is checked, and it must be showing and contain a TextView whose
        // whole text is the message.
        AppTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), message) != null);
        return ShadowDialog.getLatestDialog();
    }

    static void click(View root, String text) {
        // Pending main-thread work runs first so the searched view tree is current.
        shadowOf(Looper.getMainLooper()).idle();
        View v = findText(root, text);
        // Climbs from the matched text view to its nearest clickable ancestor, since a label often
        // sits inside a clickable row; no match, or no clickable ancestor, ends in an exception.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text; a text that only
     * contains it does not match.
     */
    static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
