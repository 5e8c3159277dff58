/*
 * Tests JoinActivity and JoinDetailActivity against the server, checking results through status().
 * The "status" extra chosen when building JoinActivity decides its label and action. Screens
 * started for a result are built from the recorded intent, and their result is handed back by
 * hand. Confirmations end by starting MainActivity and showing a toast. The last test switches
 * verify_status in MMKV to reach the certification reminder and the no-car dialog. status() and
 * text() are package-visible so HandoverRecordsTest can use them.
 */
package com.jalvotec.catl.exelectricity.android.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinCarBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinDetailBean;
import com.jalvotec.catl.exelectricity.android.mvp.ui.JoinCarChooseActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.AddTrafficActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.CertificationActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.JoinActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.JoinDetailActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MainActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.RemindDialog;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 交接班：选车接班、交班打卡，以及名下无车时的提示。 */
@RunWith(RobolectricTestRunner.class)
public class HandoverTest {

    @Before
    public void setUp() {
        AppTest.server();
    }

    @Test
    public void takingOverAChosenCarPutsItOnShift() {
        AppTest.login("13900001001");
        AppTest.addCar("LJOIN000000001001", "沪D01001");
        JoinActivity join = Robolectric.buildActivity(JoinActivity.class,
                new Intent().putExtra("status", 2.0)).setup().get();
        // Status 2.0 shows 接班打卡; the next test shows that 1.0 shows 交班打卡.
        assertEquals("接班打卡", text(join, R.id.join_tv_join_type));

        join.findViewById(R.id.join_tv_join_type).performClick();
        Intent choose = AppTest.started(JoinCarChooseActivity.class);
        // JoinActivity passes the user's cars to the chooser as a serializable list.
        @SuppressWarnings("unchecked") List<JoinCarBean> cars = (List<JoinCarBean>) choose.getSerializableExtra("list");
        assertEquals("LJOIN000000001001", cars.get(0).getVin());

        Activity chooser = Robolectric.buildActivity(JoinCarChooseActivity.class, choose).setup().get();
        chooser.findViewById(R.id.btn_confirm).performClick();
        // The chooser finishes with result code 200, and the test passes that result back to
        // JoinActivity itself.
        assertEquals(200, shadowOf(chooser).getResultCode());
        shadowOf(join).receiveResult(choose, 200, shadowOf(chooser).getResultIntent());

        Intent detailIntent = AppTest.started(JoinDetailActivity.class);
        assertEquals(2.0, detailIntent.getDoubleExtra("type", 0), 0);
        assertEquals("LJOIN000000001001", ((JoinDetailBean) detailIntent.getSerializableExtra("joinDetailBean")).getVin());
        JoinDetailActivity detail = Robolectric.buildActivity(JoinDetailActivity.class, detailIntent).setup().get();
        assertEquals("接班", text(detail, R.id.tv_title));
        assertEquals("20", text(detail, R.id.join_detail_tv_left_soc));

        detail.findViewById(R.id.btn_agree_jieban).performClick();
        AppTest.started(MainActivity.class);
        assertEquals("接班成功", ShadowToast.getTextOfLatestToast());
        // After taking over, the server reports handover type 1.
        assertEquals(1, status());
    }

    @Test
    public void handingOverNeedsTheSocAndThenWaitsForTheOtherSide() {
        AppTest.login("13900001002");
        AppTest.addCar("LJOIN000000001002", "沪D01002");
        JSONObject accept = new JSONObject();
        accept.put("handoverType", 2);
        accept.put("vin", "LJOIN000000001002");
        // A take-over is recorded directly first, so the user is on shift when JoinActivity opens
        // with status 1.0.
        AppTest.call("POST", "/exchange/handoverRecord/insertAccept", accept, AppTest.token());
        JoinActivity join = Robolectric.buildActivity(JoinActivity.class, new Intent().putExtra("status", 1.0)).setup().get();
        assertEquals("交班打卡", text(join, R.id.join_tv_join_type));

        join.findViewById(R.id.join_tv_join_type).performClick();
        Intent detailIntent = AppTest.started(JoinDetailActivity.class);
        assertEquals(1.0, detailIntent.getDoubleExtra("type", 0), 0);
        JoinDetailActivity detail = Robolectric.buildActivity(JoinDetailActivity.class, detailIntent).setup().get();
        assertEquals("交班", text(detail, R.id.tv_title));
        detail.findViewById(R.id.btn_confirm_jiaoban).performClick();
        // Confirming without a SOC is rejected with this toast.
        assertEquals("请填写车辆剩余SOC", ShadowToast.getTextOfLatestToast());

        // Idling lets the rejected click's work finish before the fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) detail.findViewById(R.id.join_detail_tv_left_soc)).setText("80");
        // The remaining-electricity field updates as soon as the SOC is typed: 80 gives 42.4.
        assertEquals("42.4", text(detail, R.id.join_detail_tv_left_electricity));
        ((TextView) detail.findViewById(R.id.join_detail_tv_total_miles)).setText("12345.6");
        detail.findViewById(R.id.btn_confirm_jiaoban).performClick();
        AppTest.started(MainActivity.class);
        assertEquals("交班成功", ShadowToast.getTextOfLatestToast());
        // After handing over, the handover type is 3 until the other side responds.
        assertEquals(3, status());
        // The saved records are read from the server to check that the typed total mileage was
        // stored.
        String records = AppTest.call("GET", "/exchange/handoverRecord/getHandoverRecords?pageNum=1&pageSize=10", null, AppTest.token())
                .getJSONObject("data").getJSONArray("rows").toString();
        assertTrue(records, records.contains("\"giveCarTotalMileage\":\"12345.6\""));   // 交班时填写的总里程随记录保存

        join.findViewById(R.id.join_tv_join_type).performClick();
        // Pressing again while the hand-over waits only shows the waiting toast.
        AppTest.waitFor(() -> "交班中，请耐心等待".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withoutACarTheUserIsSentToCertifyOrToAddOne() {
        AppTest.login("13900001003");
        // With verify_status 0, the no-car path shows a RemindDialog whose button starts
        // CertificationActivity; with 1 it shows the add-car dialog instead.
        MmkvHelper.getInstance().getMmkv().encode("verify_status", 0);
        JoinActivity join = Robolectric.buildActivity(JoinActivity.class).setup().get();
        join.findViewById(R.id.join_tv_join_type).performClick();
        AppTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RemindDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_remind_go).performClick();
        AppTest.started(CertificationActivity.class);

        MmkvHelper.getInstance().getMmkv().encode("verify_status", 1);
        join.findViewById(R.id.join_tv_join_type).performClick();
        // The RemindDialog may still be the latest dialog, so the wait requires a showing dialog
        // of another kind.
        AppTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof RemindDialog));
        Dialog noCar = ShadowDialog.getLatestDialog();
        assertTrue(AppTest.texts(noCar.getWindow().getDecorView()).contains("去添加"));
        clickText(noCar, "去添加");
        assertFalse(noCar.isShowing());
        AppTest.started(AddTrafficActivity.class);
    }

    static int status() {
        // The server's handover type for the current token; the tests see 1 after a take-over or
        // cancel, 2 after a refusal, and 3 while a hand-over waits.
        return AppTest.call("GET", "/exchange/handoverRecord/getHandoverType", null, AppTest.token()).getIntValue("data");
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void clickText(Dialog dialog, String label) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, label, android.view.View.FIND_VIEWS_WITH_TEXT);
        // An empty search fails here with an assertion rather than an index error on the next
        // line.
        assertNotNull(found.isEmpty() ? null : found.get(0));
        found.get(0).performClick();
    }
}
