/*
 * Drives MapActivity the way the station list opens it: setUp fetches the station list from the
 * test server for a fixed user position and passes the first station as "chargeSpotsBean" and the
 * whole list as "beans". Both tests then work on the window's decor view. The first test checks
 * the marker count and the card of the tapped marker, and follows the card's buttons to battery
 * details and to navigation. The second test checks that scanning opens the scanner bound to the
 * shown station. Once the server holds an unpaid swap, the same button asks the user to pay first
 * and leads to PayActivity with that order.
 */
package com.jalvotec.catl.exelectricity.android.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.MapView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.CoodinateCovertor;
import com.jalvotec.catl.exelectricity.android.app.utils.LngLat;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ChargeSpotsBean;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.BatteryDetailActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MapActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.PayActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ScanActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Station map: MapActivity as the find-station list opens it (the tapped station and the whole list). */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
    /**
     * Built fresh by setUp for every test, already through its setup lifecycle.
     */
    private MapActivity map;
    /**
     * The decor view, so text lookups and clicks reach every view of the activity's window.
     */
    private View root;


    @Before
    public void setUp() {
        AppTest.server();
        // FindStationTest.grantPermissions runs after login and before the activity is built, so
        // MapActivity starts with its permissions already granted.
        AppTest.login("13800000103");
        FindStationTest.grantPermissions();
        // The user position sent with the list request. The server answers with the stations for
        // it, and their order decides which one beans.get(0) is.
        JSONObject where = new JSONObject();
        where.put("userLatitude", 31.23);
        where.put("userLongitude", 121.47);
        // The reply's "data" string is parsed with Gson into the same bean type the activity
        // reads, so the extras match what the real list screen passes.
        ArrayList<ChargeSpotsBean> beans = new Gson().fromJson(AppTest.call("POST", "/exchange/stationInfo/findStationInfoList",
                where, MmkvHelper.getInstance().getMmkv().decodeString("token")).getString("data"), new TypeToken<ArrayList<ChargeSpotsBean>>() {
        }.getType());
        // The tapped station and the full list travel as separate extras. The card starts on the
        // first station, while the markers come from the list.
        Intent intent = new Intent().setClassName("com.jalvotec.catl.exelectricity.android", MapActivity.class.getName())
                .putExtra("chargeSpotsBean", beans.get(0)).putExtra("beans", beans);
        map = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        root = map.getWindow().getDecorView();
    }

    @Test
    public void showsMarkersAndTheCardOfTheTappedStation() {
        // The card shows beans.get(0) (人民广场), which is why its status, address and battery button
        // are expected before any tap.
        assertTrue(AppTest.texts(root).containsAll(java.util.Arrays.asList("人民广场换电站", "营业", "地址: 上海市黄浦区人民大道100号", "可用电池")));
        MapView mapView = root.findViewById(R.id.mapView);
        assertEquals(4, mapView.getChildCount());      // three stations and the shown one
        // The child at index 2 stands for the 虹桥 station, and clicking it must swap the card's
        // text to that station.
        mapView.getChildAt(2).performClick();
        assertTrue(AppTest.texts(root).containsAll(java.util.Arrays.asList("虹桥换电站", "维护", "地址: 上海市闵行区申虹路300号")));

        // The battery button follows the card's current station, so after the tap the detail
        // screen gets ST003 and not the station the screen opened on.
        FindStationTest.click(root, "可用电池");
        Intent detail = AppTest.nextStarted(map);
        assertEquals(BatteryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("ST003", detail.getStringExtra("stationId"));

        // Navigation opens a chooser dialog, and the 高德地图 entry is pressed inside that dialog's
        // own decor view, not the activity's.
        FindStationTest.click(root, "导航");
        FindStationTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高德地图");
        // The expected coordinates are the station's fixed coordinates run through bd_decrypt. The
        // URI check compares the doubles' string forms, so any rounding change in the app would
        // break it.
        LngLat gcj = CoodinateCovertor.bd_decrypt(new LngLat(121.3207, 31.1942));
        String uri = AppTest.nextStarted(map).getData().toString();
        assertTrue(uri, uri.startsWith("androidamap://navi?") && uri.contains("&lat=" + gcj.getLatitude() + "&lon=" + gcj.getLongitude()));
    }

    @Test
    public void scanOpensTheScannerForThisStationOrAsksToPayFirst() throws Exception {
        FindStationTest.click(root, "扫码换电");
        Intent scan = AppTest.started(ScanActivity.class);
        // from "0" together with station_id ST001 (the station the card opened on) binds the
        // scanner to this station.
        assertEquals("0", scan.getStringExtra("from"));
        assertEquals("ST001", scan.getStringExtra("station_id"));

        String token = MmkvHelper.getInstance().getMmkv().decodeString("token");
        String userId = MmkvHelper.getInstance().getMmkv().decodeString("userId");
        // Creates a swap at PK-ST001-1 for this user and waits until it is unpaid, so the next
        // press of the scan button meets an open order.
        FindStationTest.swapAndWaitUnpaid(token, userId, "LMAP0000000000103", "沪M00103", "PK-ST001-1");
        FindStationTest.click(root, "扫码换电");
        Dialog unpaid = FindStationTest.shownDialog("您有一笔换电订单未支付\n请支付后再扫码换电吧");
        // noPaidBean is private, so it is read by reflection.
        Field bean = MapActivity.class.getDeclaredField("noPaidBean");
        bean.setAccessible(true);
        // The wait lets the activity hold the unpaid order before OK is pressed, since the pay
        // intent is checked against that order below.
        AppTest.waitFor(() -> FindStationTest.get(bean, map) != null);
        unpaid.findViewById(R.id.btnOK).performClick();
        Intent pay = AppTest.nextStarted(map);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(1, pay.getIntExtra("operationType", 0));
        JSONObject params = JSONObject.parseObject(pay.getStringExtra("params"));
        // The server's pending order for the user is the reference. Its trade number and amount
        // must equal what PayActivity receives, within 0.001 for the amount.
        JSONObject order = AppTest.call("GET", "/pay/userTrade/getWaitPayOrder?userId=" + userId + "&payOrderStatus=1&sourceType=1",
                null, token).getJSONObject("data");
        assertEquals(order.getString("outTradeNo"), params.getString("outTradeNo"));
        assertEquals(order.getDoubleValue("totalAmount"), params.getDoubleValue("payMoney"), 0.001);
    }
}
