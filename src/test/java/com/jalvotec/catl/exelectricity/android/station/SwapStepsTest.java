/*
 * Walks the swap screens end to end. Each step's activity is built from the intent the previous
 * one started, the scanner reads codes placed in CameraFrameSource, and PushNewsService delivers
 * the swap result to StepFifthActivity as a new intent. The server is steered through
 * AppTest.server(): orders are marked paid, and a station's plate camera is switched off and back
 * on. Every test logs in a different user and registers its own car, so MMKV entries such as
 * "scanString", "history" and "out_trade_no" belong to that test. Order matters here: a frame set
 * before a scanner is built is read during its setup.
 */
package com.jalvotec.catl.exelectricity.android.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.data.Constants;
import com.jalvotec.catl.exelectricity.android.app.data.webSocket.PushNewsService;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.BatteryPackageActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.PayActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ScanActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.StepFifthActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.StepFirstActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.StepSecondActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.StepForthActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.StepThirdActivity;

import camera.CameraFrameSource;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/** Swap steps: from the scanned station through car check and battery package to the pushed result and payment. */
@RunWith(RobolectricTestRunner.class)
public class SwapStepsTest {

    @Test
    public void aConfirmedSwapIsPushedToTheResultAndGoesOnToPay() {
        AppTest.server();
        AppTest.login("13800000107");
        String token = MmkvHelper.getInstance().getMmkv().decodeString("token");
        AppTest.addCar("LTEST000000000002", "沪P00107");                    // two packs, at 15% and 18%
        // The frame is cleared before the scanner is built, so it reads only the code set after
        // setup.
        CameraFrameSource.setFrame(null);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, new Intent().setClassName(
                RuntimeEnvironment.getApplication(), ScanActivity.class.getName()).putExtra("from", "0")).setup().get();
        CameraFrameSource.setFrame(ScanTest.qr(Constants.SCAN_RULE + "?platformKey=PK-ST002-1"));

        // The plate is known from the car, so the scanner goes straight to confirming it.
        StepThirdActivity third = Robolectric.buildActivity(StepThirdActivity.class, AppTest.started(StepThirdActivity.class)).setup().get();
        View root = third.getWindow().getDecorView();
        assertTrue(AppTest.texts(root).containsAll(Arrays.asList("确认车牌号", "沪P00107")));
        root.findViewById(R.id.step_third_btn_sure).performClick();

        BatteryPackageActivity pack = Robolectric.buildActivity(BatteryPackageActivity.class, AppTest.nextStarted(third)).setup().get();
        // Picks one of the two packs. The idle lets the selection settle before the confirm press,
        // and this single pack is what the bill below is priced on.
        pack.findViewById(R.id.rl_one_battery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pack.findViewById(R.id.btn_sure).performClick();
        Intent fifthIntent = AppTest.started(StepFifthActivity.class);
        // Confirming the pack starts StepFifthActivity and the push service together. The service
        // is built by hand from that intent because Robolectric doesn't run started services by
        // itself.
        Intent push = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PushNewsService.class.getName(), push.getComponent().getClassName());

        ActivityController<StepFifthActivity> fifth = Robolectric.buildActivity(StepFifthActivity.class, fifthIntent).setup();
        View screen = fifth.get().getWindow().getDecorView();
        // Creates the service and delivers its start command with flags 0 and startId 1. The
        // result it pushes is the next StepFifthActivity intent.
        ServiceController<PushNewsService> service = Robolectric.buildService(PushNewsService.class, push).create().startCommand(0, 1);
        try {
            Intent result = AppTest.started(StepFifthActivity.class);
            // The result goes to the already-open screen through onNewIntent, as it would with the
            // activity in front.
            fifth.newIntent(result);
            // the finished swap stops the push service (as the system would, it is destroyed here)
            assertEquals(PushNewsService.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
            service.destroy();
            JSONObject params = JSONObject.parseObject(result.getStringExtra("params"));
            // The trade number in the result is also stored under "out_trade_no", which the second
            // half of the test picks up.
            assertEquals(params.getString("outTradeNo"), MmkvHelper.getInstance().getMmkv().decodeString("out_trade_no"));
            assertTrue(AppTest.texts(screen).containsAll(Arrays.asList("换电完成", "本次换电结束,欢迎下次光临", "去支付")));

            FindStationTest.click(screen, "去支付");
            Intent pay = AppTest.nextStarted(fifth.get());
            assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
            assertEquals(1, pay.getIntExtra("operationType", 0));
            // The pay screen gets the result's params unchanged, so the amount shown for paying is
            // the one the swap produced.
            assertEquals(result.getStringExtra("params"), pay.getStringExtra("params"));
            assertEquals(40.80, params.getDoubleValue("payMoney"), 0.001);                 // one pack: 34 kWh at ¥1.20
        } finally {
            // Destroys the service only if it still holds a socket, so a failure part-way doesn't
            // leave it connected for later tests.
            if (service.get().mSocket != null) {
                service.destroy();
            }
        }

        // both packs full (陆家嘴), then swapped for 人民广场's best two (100% and 98%): no bill below zero
        String userId = MmkvHelper.getInstance().getMmkv().decodeString("userId");
        // Each swap needs the previous order paid first, so the chain starts from the order the UI
        // flow just created.
        String no = MmkvHelper.getInstance().getMmkv().decodeString("out_trade_no");
        JSONObject swap = new JSONObject();
        swap.put("vin", "LTEST000000000002");
        swap.put("batteryNum", 2);
        swap.put("allow", 1);
        // Two direct swaps of both packs: at 陆家嘴 the car gets full packs, then at 人民广场 it gets
        // packs at 100% and 98%. Each round marks the last order paid, starts the next one and
        // waits until it is unpaid.
        for (String platformKey : Arrays.asList("PK-ST002-1", "PK-ST001-1")) {
            assertTrue(AppTest.server().markPaid(no));
            swap.put("platformKey", platformKey);
            no = AppTest.call("POST", "/exchange/scanCode/canLetCarChangePower", swap, token).getJSONObject("data").getString("outTradeNo");
            FindStationTest.waitUnpaid(token, userId);
        }
        // The last swap gives back more charge than it takes, and the bill must stop at the string
        // "0.00" rather than go negative.
        assertEquals("0.00", AppTest.call("GET", "/exchange/orderInfo/exchangePowerOrderInfo?cloudOrderId=" + no, null, token)
                .getJSONObject("data").getJSONObject("orderInfo").getString("totalAmount"));
    }

    @Test
    public void withoutACarThePlateIsCheckedAndRemembered() {
        AppTest.server();
        AppTest.login("13800000108");
        // Empty plate and vin fields, as stored for a user without a car.
        MmkvHelper.getInstance().getMmkv().encode("scanString", "PK-ST002-1:::HD0001");   // as the scanner stores it
        StepFirstActivity first = Robolectric.buildActivity(StepFirstActivity.class).setup().get();
        first.findViewById(R.id.step_first_btn_next).performClick();
        // An empty plate is refused by a toast before anything is sent.
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());

        ((EditText) first.findViewById(R.id.step_first_et_car_no)).setText("b00108");
        shadowOf(Looper.getMainLooper()).idle();
        first.findViewById(R.id.step_first_btn_next).performClick();
        Intent result = AppTest.started(StepSecondActivity.class);
        assertEquals("粤B00108", MmkvHelper.getInstance().getMmkv().decodeString("history"));
        // No car carries this plate yet, so the check fails and the failure screen offers to
        // re-enter it.
        assertFalse(result.getBooleanExtra("verify_success", true));
        StepSecondActivity failed = Robolectric.buildActivity(StepSecondActivity.class, result).setup().get();
        assertTrue(AppTest.texts(failed.getWindow().getDecorView()).containsAll(Arrays.asList("认证失败", "重新输入车牌号")));

        AppTest.addCar("LSTEP000000000108", "粤B00108");
        StepFirstActivity again = Robolectric.buildActivity(StepFirstActivity.class).setup().get();
        // The remembered plate appears on a fresh plate screen, and tapping it fills the field.
        // Now that the car exists, the check passes.
        FindStationTest.click(again.getWindow().getDecorView(), "粤B00108");
        shadowOf(Looper.getMainLooper()).idle();
        again.findViewById(R.id.step_first_btn_next).performClick();
        StepSecondActivity passed = Robolectric.buildActivity(StepSecondActivity.class, AppTest.started(StepSecondActivity.class)).setup().get();
        assertTrue(AppTest.texts(passed.getWindow().getDecorView()).containsAll(Arrays.asList("认证成功", "下一步")));
        FindStationTest.click(passed.getWindow().getDecorView(), "下一步");
        Intent scan = AppTest.nextStarted(passed);
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // After a passed check the flow goes back to the scanner with from = "0".
        assertEquals("0", scan.getStringExtra("from"));
    }

    @Test
    public void whereTheCameraReadsNoPlateThePlateCheckAndTheCarInPlaceLeadToTheSwapOnceTheCarIsRead() {
        AppTest.server();
        AppTest.login("13800000109");
        String token = MmkvHelper.getInstance().getMmkv().decodeString("token");
        AppTest.addCar("LSTEP000000000109", "粤B00109");
        // With ST001's plate camera off, the scanner can't read the car at PK-ST001-2, so it sends
        // the user to plate entry despite the registered car.
        AppTest.server().setPlateCamera("ST001", false);
        try {
            CameraFrameSource.setFrame(ScanTest.qr(Constants.SCAN_RULE + "?platformKey=PK-ST001-2"));
            // scanned builds the scanner with the ST001 code already in front of the camera, and
            // its next step is the plate screen.
            StepFirstActivity first = Robolectric.buildActivity(StepFirstActivity.class, scanned(new Intent().setClassName(
                    RuntimeEnvironment.getApplication(), ScanActivity.class.getName()).putExtra("from", "0"))).setup().get();
            ((EditText) first.findViewById(R.id.step_first_et_car_no)).setText("b00109");
            shadowOf(Looper.getMainLooper()).idle();
            first.findViewById(R.id.step_first_btn_next).performClick();
            StepSecondActivity second = Robolectric.buildActivity(StepSecondActivity.class, AppTest.started(StepSecondActivity.class)).setup().get();
            FindStationTest.click(second.getWindow().getDecorView(), "下一步");

            // The second scan, after the plate check, asks the user to confirm the car is in place
            // instead of confirming a read plate.
            StepThirdActivity third = Robolectric.buildActivity(StepThirdActivity.class, scanned(AppTest.nextStarted(second))).setup().get();
            assertTrue(AppTest.texts(third.getWindow().getDecorView()).containsAll(Arrays.asList("车辆到位", "请确认车辆行驶到指定位置")));
            third.findViewById(R.id.step_third_btn_sure).performClick();
            BatteryPackageActivity pack = Robolectric.buildActivity(BatteryPackageActivity.class, AppTest.nextStarted(third)).setup().get();
            pack.findViewById(R.id.btn_sure).performClick();

            Intent unread = scanned(AppTest.nextStarted(pack));
            // Still no camera read after choosing packs, so StepForthActivity opens in its waiting
            // form.
            assertFalse(unread.getBooleanExtra("has_capture", true));
            StepForthActivity waiting = Robolectric.buildActivity(StepForthActivity.class, unread).setup().get();
            waiting.findViewById(R.id.step_forth_btn_sure).performClick();
            // The camera comes back before the next scan, so this pass reads the car and asks to
            // start the swap.
            AppTest.server().setPlateCamera("ST001", true);
            StepForthActivity forth = Robolectric.buildActivity(StepForthActivity.class, scanned(AppTest.nextStarted(waiting))).setup().get();
            assertTrue(AppTest.texts(forth.getWindow().getDecorView()).containsAll(Arrays.asList("温馨提示", "请确认开始换电")));
            forth.findViewById(R.id.step_forth_btn_sure).performClick();
            AppTest.started(StepFifthActivity.class);
        } finally {
            // Switched back on here as well, so a failure earlier in the test doesn't leave ST001
            // without its camera for later tests.
            AppTest.server().setPlateCamera("ST001", true);
        }
        assertEquals(PushNewsService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        String userId = MmkvHelper.getInstance().getMmkv().decodeString("userId");
        // Once StepFifthActivity and the push service are started, the server must report status 2
        // for this user's order.
        assertEquals(2, AppTest.call("GET", "/exchange/orderInfo/checkUserOrderStatus?userId=" + userId, null, token)
                .getJSONObject("data").getIntValue("swapStatus"));
    }

    /** Opens the scanner a step started, with the station's code in front of the camera; answers the step it goes on to. */
    private static Intent scanned(Intent scan) {
        Robolectric.buildActivity(ScanActivity.class, scan).setup();
        return AppTest.started();
    }
}
