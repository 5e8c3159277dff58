/*
 * Drives MainActivity's home tab against the server that AppTest.call reaches. setUp fixes the
 * device position through system properties and grants camera permission before each test. Every
 * test first calls open, which builds MainActivity, stores it and the HomeFragment view in the
 * fields, and waits for the nearby-station list. Tests then press home views and check the intents
 * MainActivity records, using AppTest.waitFor for asynchronous loads. While a swap runs on the
 * server, status() polls the order state and pause/resume makes home refresh.
 */
package com.jalvotec.catl.exelectricity.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.CityChooseActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ComboActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.JoinActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MainActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MyOrderActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.PayActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ScanActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.StepFifthActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.TrafficDetailActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.HomeFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Home tab: statistics banner, nearby stations, menu grid, unpaid/running order bar and handover check, first-run
 * guides, city choice.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Set by open; the tests read the intents this activity started.
     */
    private MainActivity main;
    /**
     * Root view of HomeFragment as found by open; text() and all lookups depend on open having run
     * first in the same test.
     */
    private View home;

    @Before
    public void setUp() {
        // the position MainActivity stores: at 虹桥
        System.setProperty("baidu.location.lat", "31.1942");
        System.setProperty("baidu.location.lng", "121.3207");
        System.setProperty("baidu.location.city", "上海市");
        System.setProperty("baidu.location.adcode", "310100");
        // The scan-entry test expects ScanActivity to start directly, so the camera permission is
        // granted before any activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void bannerShowsMyCarAndStationsFollowTheStoredLocation() {
        AppTest.login("13900000621");
        AppTest.addCar("LHOME000000000621", "沪H00621");
        ActivityController<MainActivity> c = open(new Intent());
        RecyclerView stations = home.findViewById(R.id.home_rv_bottom);
        // Station rows and the statistics banner load separately, so the wait covers both.
        AppTest.waitFor(() -> stations.getChildCount() > 0 && home.findViewById(R.id.xb_mid).isShown());
        // With a car, ll_home_banner stays hidden and xb_mid shows statistics; the menu test
        // checks the reverse for a user without a car.
        assertEquals(View.GONE, home.findViewById(R.id.ll_home_banner).getVisibility());
        // texts lists view texts in layout order: the plate, then value/label pairs, all 0 for a
        // car that has not driven.
        assertEquals("[沪H00621, 0, 总里程(km), 0, 用电量(kWh), 0, 百公里电耗, 0, 换电次数]",
                AppTest.texts(home.findViewById(R.id.xb_mid)).toString());
        // With the default tab, the first station is the nearest one to the stored position.
        assertEquals("虹桥换电站", AppTest.texts(stations.getChildAt(0)).get(0));

        // 电池最多: the station with the most charged batteries now (other tests' swaps change the stock) comes first
        JSONObject most = new JSONObject();
        most.put("userLatitude", 31.1942);
        most.put("userLongitude", 121.3207);
        most.put("busyBatteryNum", 1);
        // The expected first name is fetched at run time with the same position and busyBatteryNum
        // 1, so the assertion does not depend on a fixed stock.
        String first = AppTest.call("POST", "/exchange/stationInfo/findStationInfoList", most, AppTest.token())
                .getJSONArray("data").getJSONObject(0).getString("stationName");
        ((TabLayout) home.findViewById(R.id.tab)).getTabAt(1).select();
        AppTest.waitFor(() -> AppTest.texts(stations.getChildAt(0)).get(0).equals(first));

        ((ViewGroup) home.findViewById(R.id.xb_mid)).getChildAt(0).performClick();
        // Tapping the first statistics child opens TrafficDetailActivity for this car's vin.
        Intent detail = AppTest.nextStarted(main);
        assertEquals(TrafficDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("LHOME000000000621", detail.getStringExtra("vin"));
    }

    @Test
    public void menuGridStartsItsScreens() {
        AppTest.login("13900000622");                                       // no car: handover status 4
        open(new Intent());
        RecyclerView menu = home.findViewById(R.id.home_rv_mid_menu);
        // Later clicks address the entries by position 0 to 3, so this order is what they rely on.
        assertEquals("[扫码换电, 交接班, 套餐选购, 我的订单]", AppTest.texts(menu).toString());
        AppTest.waitFor(() -> home.findViewById(R.id.ll_home_banner).getVisibility() == View.VISIBLE);   // no car: no statistics

        menu.getChildAt(0).performClick();                                  // swapStatus 3: scan allowed
        // Scan and handover start their screens only after an asynchronous check, so waitStarted
        // polls for them; combo and orders start at once and use nextStarted directly.
        Intent scan = waitStarted();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("0", scan.getStringExtra("from"));

        menu.getChildAt(1).performClick();                                  // no unpaid order → handover status
        Intent join = waitStarted();
        assertEquals(JoinActivity.class.getName(), join.getComponent().getClassName());
        // The status extra is a double; 4.0 is what a user without a car gets, compared with delta
        // 0.
        assertEquals(4.0, join.getDoubleExtra("status", 0), 0);

        menu.getChildAt(2).performClick();
        Intent combo = AppTest.nextStarted(main);
        assertEquals(ComboActivity.class.getName(), combo.getComponent().getClassName());
        assertEquals("0", combo.getStringExtra("from"));
        menu.getChildAt(3).performClick();
        assertEquals(MyOrderActivity.class.getName(), AppTest.nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void runningThenUnpaidSwapLeadsToItsPages() {
        AppTest.login("13900000623");
        AppTest.addCar("LHOME000000000623", "沪H00623");
        JSONObject swap = new JSONObject();
        swap.put("platformKey", "PK-ST002-1");
        swap.put("carNo", "沪H00623");
        swap.put("batteryNum", 2);
        swap.put("allow", 1);
        ActivityController<MainActivity> c = open(new Intent());
        // the swap runs about 3 s on the server (7 steps of 500 ms); home asks again when it resumes
        String orderNo = AppTest.call("POST", "/exchange/scanCode/canLetCarChangePower", swap, AppTest.token())
                .getJSONObject("data").getString("outTradeNo");
        // A pause/resume pair is how the test triggers that refresh; each later state change
        // repeats it before reading the hint bar.
        c.pause().resume();
        View hint = home.findViewById(R.id.home_rl_no_pay_hint);
        AppTest.waitFor(hint::isShown);
        assertEquals("您有一个订单进行中...", text(R.id.home_tv_order_desc1));
        hint.performClick();
        // While the order is still running, the hint bar opens StepFifthActivity.
        assertEquals(StepFifthActivity.class.getName(), AppTest.nextStarted(main).getComponent().getClassName());

        // status() asks the server directly, so the wait ends when the swap has finished unpaid;
        // only then does the next resume show the unpaid text.
        AppTest.waitFor(() -> status().getIntValue("swapStatus") == 1);     // the swap ends unpaid
        c.pause().resume();
        AppTest.waitFor(() -> text(R.id.home_tv_order_desc1).equals("您有一个订单待支付"));
        RecyclerView menu = home.findViewById(R.id.home_rv_mid_menu);
        menu.getChildAt(0).performClick();                                  // scan: unpaid order → pay first
        confirm("换电订单未支付");
        // The "params" extra is a JSON string parsed with fastjson; the screen opened from the
        // scan entry carries the unpaid order's number.
        assertEquals(orderNo, JSON.parseObject(waitStarted().getStringExtra("params")).getString("outTradeNo"));

        hint.performClick();
        Intent pay = waitStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(1, pay.getIntExtra("operationType", 0));
        assertEquals(orderNo, JSON.parseObject(pay.getStringExtra("params")).getString("outTradeNo"));
        // Pressing the hint also stores the order number in MMKV under out_trade_no.
        assertEquals(orderNo, MmkvHelper.getInstance().getMmkv().decodeString("out_trade_no"));

        menu.getChildAt(1).performClick();                                  // handover: unpaid order → pay first
        confirm("交接班订单未支付");
        assertEquals(PayActivity.class.getName(), AppTest.nextStarted(main).getComponent().getClassName());

        // After the first order is settled, a new swap yields a second unpaid order; the check
        // below requires a different number, so the app must not reuse the paid one.
        AppTest.paidElsewhere(orderNo);                                     // paid elsewhere, then a new swap ends unpaid
        AppTest.call("POST", "/exchange/scanCode/canLetCarChangePower", swap, AppTest.token());
        AppTest.waitFor(() -> status().getIntValue("swapStatus") == 1);
        c.pause().resume();
        AppTest.waitFor(() -> text(R.id.home_tv_order_desc1).equals("您有一个订单待支付"));
        menu.getChildAt(0).performClick();
        confirm("换电订单未支付");
        String newOrderNo = JSON.parseObject(waitStarted().getStringExtra("params")).getString("outTradeNo");
        // The message argument shows the actual value if the check fails.
        assertTrue(newOrderNo, newOrderNo != null && !newOrderNo.equals(orderNo));
    }

    @Test
    public void newlyRegisteredUserSeesTwoGuides() {
        AppTest.login("13900000624");
        // With login_from 2, MainActivity shows the two guides this test walks through.
        open(new Intent().putExtra("login_from", 2));
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // Child count before the guides; each guide is added to the decor view as one extra child
        // at index plain.
        int plain = decor.getChildCount();
        // Advancing the clock 700 ms lets the delayed first guide appear: plain + 1 children.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(plain + 1, decor.getChildCount());
        View first = decor.getChildAt(plain);
        assertEquals("[这里是换电入口，点击开始换电]", AppTest.texts(first).toString());
        first.performClick();
        // Tapping the first guide puts the second in its place, at the same index.
        View second = decor.getChildAt(plain);
        assertEquals("[这里可以选购换电套餐]", AppTest.texts(second).toString());
        second.performClick();
        // After the second tap, no guide is left and the count is back to plain.
        assertEquals(plain, decor.getChildCount());
    }

    @Test
    public void choosingACityReturnsItAndItsPackagesFollow() {
        AppTest.login("13900000625");
        open(new Intent());
        home.findViewById(R.id.tv_city).performClick();
        // The city picker is started for a result, and the request's intent is reused below to
        // build it.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CityChooseActivity.class.getName(), request.intent.getComponent().getClassName());

        CityChooseActivity city = Robolectric.buildActivity(CityChooseActivity.class, request.intent).setup().get();
        ((EditText) city.findViewById(R.id.et_city_search)).setText("shang");
        // Idling lets the search filter run before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cities = city.findViewById(R.id.rv_city);
        assertEquals("[S, 上海]", AppTest.texts(cities).toString());
        cities.getChildAt(0).performClick();
        assertTrue(city.isFinishing());
        // Result code 2001 is checked, and city_code 310100 is already stored before main receives
        // the result.
        assertEquals(2001, shadowOf(city).getResultCode());
        assertEquals("310100", MmkvHelper.getInstance().getMmkv().decodeString("city_code"));
        // The result is handed to main by hand so that home updates its city label.
        shadowOf(main).receiveResult(request.intent, 2001, shadowOf(city).getResultIntent());
        assertEquals("上海", text(R.id.tv_city));
        // 当前定位仍是设备所在城市，不是刚选的
        CityChooseActivity again = Robolectric.buildActivity(CityChooseActivity.class, request.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The located city still comes from the baidu.location.city property set in setUp.
        assertEquals("上海市", ((TextView) again.findViewById(R.id.tv_located_city)).getText().toString());

        // ComboActivity lists the packages sold in the stored city: the 上海-only one is among them
        ComboActivity combo = Robolectric.buildActivity(ComboActivity.class, new Intent().putExtra("from", "0")).setup().get();
        // ComboActivity is built after city_code was stored, so its package list follows the
        // chosen city.
        AppTest.waitFor(() -> AppTest.texts(combo.getWindow().getDecorView()).contains("月度100度套餐"));
    }

    /**
     * open builds and sets up MainActivity, takes the HomeFragment's view and waits for station
     * rows, so every test starts with home loaded. Without a HomeFragment, home stays unset and
     * the lookup below fails.
     */
    private ActivityController<MainActivity> open(Intent intent) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = c.get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = f.getView();
            }
        }
        RecyclerView stations = home.findViewById(R.id.home_rv_bottom);
        AppTest.waitFor(() -> stations.getChildCount() > 0);
        return c;
    }

    /** Waits for the confirm dialog with this message and taps its 去支付. */
    private static void confirm(String message) {
        // The latest dialog may still be an earlier one, so the wait also requires this message
        // before 去支付 (btnOK) is tapped.
        AppTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains(message));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
    }

    private Intent waitStarted() {
        // peekNextStartedActivity leaves the intent in place; nextStarted then takes it, so it is
        // not seen twice.
        AppTest.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return AppTest.nextStarted(main);
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static JSONObject status() {
        // userId is read from MMKV for the logged-in user; the server's order status is returned,
        // and the tests wait on its swapStatus field.
        String userId = MmkvHelper.getInstance().getMmkv().decodeString("userId");
        return AppTest.call("GET", "/exchange/orderInfo/checkUserOrderStatus?userId=" + userId, null, AppTest.token()).getJSONObject("data");
    }
}
