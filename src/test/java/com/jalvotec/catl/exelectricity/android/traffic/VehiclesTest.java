/*
 * Robolectric tests that click through the My Vehicles screen (MyTrafficActivity), the add-vehicle
 * screen and the vehicle detail screen, using the server object that AppTest.server() returns.
 * Each test logs in a fresh phone number and sets the MMKV flags the screens read (verify_status,
 * user_type). It then seeds data with AppTest.addCar or AppTest.call and asserts on views and
 * started intents. Robolectric does not launch the next activity, so each test builds it from the
 * Intent that AppTest.started returns. Views filled from server answers are checked through
 * AppTest.waitFor, and row() waits until the list has bound the wanted position.
 */
package com.jalvotec.catl.exelectricity.android.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.AddSuccessActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.AddTrafficActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MyTrafficActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.TrafficDetailActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.RemindDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的车辆：添加车辆、车辆详情里解绑司机、待审核车辆在列表里解绑。 */
@RunWith(RobolectricTestRunner.class)
public class VehiclesTest {

    /**
     * Runs before every test, so AppTest.server() has been called before any screen is built or
     * any request is sent.
     */
    @Before
    public void setUp() {
        AppTest.server();
    }

    @Test
    public void aVehicleAddedByVinIsListedAndCanBeMadeTheDefault() {
        AppTest.login("13900002001");
        // 0 differs from the 1 that CertificationTest finds stored after a successful
        // certification.
        MmkvHelper.getInstance().getMmkv().encode("verify_status", 0);
        ActivityController<MyTrafficActivity> mine = Robolectric.buildActivity(MyTrafficActivity.class).setup();
        // rl_default is also what the third test waits for after unbinding its only car, so here
        // it marks the first load as done with no cars. Clicking add before that would test a
        // screen still loading.
        AppTest.waitFor(() -> mine.get().findViewById(R.id.rl_default).getVisibility() == View.VISIBLE);
        mine.get().findViewById(R.id.btn_add).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RemindDialog);

        // The car seeded here is row 0 and the default, so the car added through the screen should
        // land at row 1 as non-default.
        AppTest.addCar("LTEST000000000104", "沪E00104");                                   // 先有一辆默认车
        MmkvHelper.getInstance().getMmkv().encode("verify_status", 1);
        // Runs what is already queued on the main looper, so the second tap is not handled while
        // earlier callbacks are still pending.
        idle();
        mine.get().findViewById(R.id.btn_add).performClick();
        AddTrafficActivity add = Robolectric.buildActivity(AddTrafficActivity.class, AppTest.started(AddTrafficActivity.class)).setup().get();
        ((TextView) add.findViewById(R.id.traffic_et_vin)).setText("LTEST000000000103");
        // The 17-character VIN leads to a lookup, and the plate and model come from the server's
        // answer, so the test waits here instead of asserting at once.
        AppTest.waitFor(() -> "沪A10103".equals(text(add, R.id.traffic_tv_car_no)));
        assertEquals("示例汽车", text(add, R.id.traffic_tv_car_special));
        add.findViewById(R.id.btn_commit).performClick();
        // add_type "1" is the value for which AddSuccessTest expects the "车辆信息提交成功" confirmation.
        assertEquals("1", AppTest.started(AddSuccessActivity.class).getStringExtra("add_type"));
        assertTrue(add.isFinishing());

        // Pausing and resuming is how the test makes the list show the new car, as a return from
        // the add flow would.
        mine.pause().resume();
        View row = row(mine.get(), 1);
        assertEquals("LTEST000000000103", ((TextView) row.findViewById(R.id.traffic_tv_vin)).getText().toString());
        assertEquals("纯电轿车", ((TextView) row.findViewById(R.id.traffic_tv_carType)).getText().toString());
        assertEquals("设为默认", ((TextView) row.findViewById(R.id.tv_default)).getText().toString());
        // An approved car offers set-as-default and no unbind; the third test expects the reverse
        // for a pending car.
        assertEquals(View.GONE, row.findViewById(R.id.traffic_tv_unbind).getVisibility());

        row.findViewById(R.id.ll_default).performClick();
        // row() is called again inside the wait instead of reusing row, so the check reads the
        // list as it stands after the change. Row 0 then returning to 设为默认 shows that only one car
        // is the default.
        AppTest.waitFor(() -> "已设为默认".equals(((TextView) row(mine.get(), 1).findViewById(R.id.tv_default)).getText().toString()));
        assertEquals("设为默认", ((TextView) row(mine.get(), 0).findViewById(R.id.tv_default)).getText().toString());
    }

    @Test
    public void theOwnerUnbindsADriverInTheVehicleDetail() {
        // The first login puts 13900002003 on the server as a user. The second login leaves the
        // owner 13900002002 as the session that AppTest.token() returns below.
        AppTest.login("13900002003");
        AppTest.login("13900002002");
        String vin = "LCARS000000002002";
        AppTest.addCar(vin, "沪E02002");
        JSONObject apply = new JSONObject();
        apply.put("vin", vin);
        apply.put("phone", "13900002003");
        // Adds 13900002003 as a driver of the owner's car. The detail list therefore has an entry
        // at position 1 to unbind.
        AppTest.call("POST", "/exchange/appUserDriver/apply", apply, AppTest.token());
        MyTrafficActivity mine = Robolectric.buildActivity(MyTrafficActivity.class).setup().get();
        firstRow(mine).performClick();
        Intent open = AppTest.started(TrafficDetailActivity.class);
        assertEquals(vin, open.getStringExtra("vin"));

        TrafficDetailActivity detail = Robolectric.buildActivity(TrafficDetailActivity.class, open).setup().get();
        RecyclerView drivers = detail.findViewById(R.id.traffic_rv_list);
        // The adapter is set only after the detail request answers. Waiting for a bound holder at
        // position 1 avoids a null itemView.
        AppTest.waitFor(() -> drivers.getAdapter() != null && drivers.findViewHolderForAdapterPosition(1) != null);
        assertEquals(vin, text(detail, R.id.traffic_tv_vin));
        assertEquals("沪E02002", text(detail, R.id.banner_tv_carNo));
        drivers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.traffic_tv_unbind).performClick();
        // The toast and the shrink to a single entry are awaited together, so the test passes only
        // once the list is refreshed as well.
        AppTest.waitFor(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()) && drivers.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aTemporaryPlateCarStaysPendingAndCanOnlyBeUnbound() {
        AppTest.login("13900002004");
        MmkvHelper.getInstance().getMmkv().encode("verify_status", 1);
        // Together with verify_status 1, this state is what the test relies on for the add screen
        // to ask for a temporary plate after the VIN.
        MmkvHelper.getInstance().getMmkv().encode("user_type", 3);
        ActivityController<MyTrafficActivity> mine = Robolectric.buildActivity(MyTrafficActivity.class).setup();
        // In this state tv_right_text, not btn_add, is the control that opens AddTrafficActivity.
        mine.get().findViewById(R.id.tv_right_text).performClick();
        AddTrafficActivity add = Robolectric.buildActivity(AddTrafficActivity.class, AppTest.started(AddTrafficActivity.class)).setup().get();
        idle();
        add.findViewById(R.id.btn_commit).performClick();
        // An empty VIN is refused on the client, and the toast names the required length of 17.
        assertEquals("请输入正确的车辆vin码（长度为17位）", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.traffic_et_vin)).setText("lcars000000002004");
        idle();
        // The VIN was typed in lower case; the list later shows it as LCARS000000002004.
        add.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入临牌", ShadowToast.getTextOfLatestToast());

        idle();
        add.findViewById(R.id.traffic_tv_area).performClick();
        // The province picker is a PopupWindow, so it is reached through the application shadow's
        // latest popup and not through the activity's views.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView provinces = popup.getContentView().findViewById(R.id.rv_list);
        // Position 7 has no view holder until it is scrolled into range and bound; the next
        // assertion shows that it holds 沪.
        provinces.scrollToPosition(7);
        AppTest.waitFor(() -> provinces.findViewHolderForAdapterPosition(7) != null);
        provinces.findViewHolderForAdapterPosition(7).itemView.performClick();
        assertEquals("沪", text(add, R.id.traffic_tv_area));
        ((TextView) add.findViewById(R.id.traffic_et_car_no)).setText("b12345");
        idle();
        add.findViewById(R.id.btn_commit).performClick();
        AppTest.started(AddSuccessActivity.class);
        // Checked on the server itself: carNo is the chosen area joined to the upper-cased plate,
        // 沪 + b12345 giving 沪B12345.
        JSONObject cars = AppTest.call("GET", "/exchange/carBindRecord/findMyCars", null, AppTest.token()).getJSONObject("data");
        assertEquals("沪B12345", cars.getJSONArray("rows").getJSONObject(0).getString("carNo"));

        mine.pause().resume();
        View row = firstRow(mine.get());
        // row was fetched before the load-more call. Its VIN is checked afterwards to show that
        // the empty page 2 leaves page 1 in place.
        mine.get().onLoadMore(mine.get().findViewById(R.id.smr_list));    // 上拉到底：第 2 页为空
        idle();
        assertEquals("LCARS000000002004", ((TextView) row.findViewById(R.id.traffic_tv_vin)).getText().toString());
        // A car still pending review has no set-as-default control, only unbind.
        assertEquals(View.GONE, row.findViewById(R.id.ll_default).getVisibility());
        row.findViewById(R.id.traffic_tv_unbind).performClick();
        // After the only car is unbound, the empty-state area rl_default shows again.
        AppTest.waitFor(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast())
                && mine.get().findViewById(R.id.rl_default).getVisibility() == View.VISIBLE);
    }

    private static View firstRow(MyTrafficActivity mine) {
        return row(mine, 0);
    }

    /**
     * Waits until the adapter has more than position items and a view holder is bound there, then
     * returns that holder's itemView. findViewHolderForAdapterPosition gives null for positions
     * that are not laid out, so only rows inside the laid-out area can be reached.
     */
    private static View row(MyTrafficActivity mine, int position) {
        RecyclerView rows = mine.findViewById(R.id.traffic_rv_list);
        AppTest.waitFor(() -> rows.getAdapter().getItemCount() > position && rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * findViewById gives null for an id missing from the layout, so a wrong id fails here with a
     * NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every task now due on the main looper, so posted UI updates take effect before the
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
