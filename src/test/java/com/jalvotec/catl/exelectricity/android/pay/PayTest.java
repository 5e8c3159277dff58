/*
 * Pays an unpaid swap order on PayActivity in three ways. The first pays from the wallet after a
 * top-up and a pay password set through the API. The second uses Alipay, with the order settled on
 * the server only after the app reports success. The third uses Alipay where no settlement comes
 * within the check window, so a retry is needed. Each test creates its own car and unpaid swap
 * through Steps, opens the screen with the extras homeIntent builds, and waits for the balance
 * label before clicking.
 */
package com.jalvotec.catl.exelectricity.android.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.alipay.sdk.app.PayTask;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.OrderDetailActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.PayActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.PaySuccessActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying a swap order: from the wallet with the pay password (a wrong one is refused), and with Alipay,
 * where the screen polls the order status until the payment arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @After
    public void tearDown() {
        PayTask.paidForTest = false;
        Steps.idle();
    }

    @Test
    public void payTheSwapFromTheWalletWithThePayPassword() {
        Steps.login("13800000841");
        AppTest.addCar("LPAYWALLET0000001", "沪B00001");
        // This order number opens the pay screen and is compared with the one in the success
        // intent.
        String outTradeNo = Steps.unpaidSwap("LPAYWALLET0000001");
        AppTest.topUp(500);
        JSONObject pwd = new JSONObject();
        pwd.put("payPassword", "135790");
        // The pay password is set through the API so the dialog can be tried with a wrong password
        // and then the right one.
        AppTest.call("POST", "/pay/userExtend/setPayPassword", pwd, AppTest.token());

        PayActivity pay = Robolectric.buildActivity(PayActivity.class, homeIntent(outTradeNo)).setup().get();
        // The label shows the 500 topped up, which also shows that the screen has loaded the
        // wallet before the click.
        AppTest.waitFor(() -> AppTest.texts(pay.getWindow().getDecorView()).contains("钱包  (余额¥ 500.00 )"));
        Steps.idle();
        pay.findViewById(R.id.pay_btn).performClick();           // 余额够：默认钱包支付
        EditText[] field = new EditText[1];
        // The password field is the first EditText in the latest dialog's view tree; the lambda
        // stores it through the array so it can be used after the wait.
        AppTest.waitFor(() -> (field[0] = find(ShadowDialog.getLatestDialog().getWindow().getDecorView())) != null);
        EditText password = field[0];
        // No confirm button is clicked: entering the digits is enough for the screen to check the
        // password, and a wrong one is reported and the field cleared.
        password.setText("000000");
        AppTest.waitFor(() -> "支付密码输入错误,请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", password.getText().toString());
        password.setText("135790");

        // With the right password the success screen starts with the same order number, no unpaid
        // order is left, and the balance has fallen below 500.
        Intent result = AppTest.started(PaySuccessActivity.class);
        assertEquals(outTradeNo, result.getStringExtra("out_trade_no"));
        assertNull(Steps.unpaidOrder(1));
        assertTrue(AppTest.call("GET", "/pay/userExtend/selectOne", null, AppTest.token())
                .getJSONObject("data").getDoubleValue("walletBalance") < 500);

        PaySuccessActivity success = Robolectric.buildActivity(PaySuccessActivity.class, result).setup().get();
        success.findViewById(R.id.pay_success_btn_order_detail).performClick();
        Intent detail = AppTest.started(OrderDetailActivity.class);
        // The order-detail button passes the order number as orderId.
        assertEquals(outTradeNo, detail.getStringExtra("orderId"));
    }

    @Test
    public void payTheSwapWithAlipayOnceThePaymentArrives() {
        Steps.login("13800000842");
        AppTest.addCar("LPAYALIPAY0000001", "沪B00001");
        String outTradeNo = Steps.unpaidSwap("LPAYALIPAY0000001");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, homeIntent(outTradeNo)).setup().get();
        // A new user's wallet shows 0.00, so choosing the wallet is refused with a toast.
        AppTest.waitFor(() -> AppTest.texts(pay.getWindow().getDecorView()).contains("钱包  (余额¥ 0.00 )"));
        Steps.idle();
        pay.findViewById(R.id.rl_wallet_pay).performClick();
        assertEquals("余额不足，请更换其他方式支付", ShadowToast.getTextOfLatestToast());
        Steps.idle();

        PayTask.paidForTest = true;                                  // 支付宝答“已付”，钱还没到
        pay.findViewById(R.id.pay_btn).performClick();
        AppTest.waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // Alipay's answer alone starts no screen; PaySuccessActivity follows only after the server
        // marks the order paid.
        assertNull(AppTest.nextStarted(pay));
        assertTrue(AppTest.server().markPaid(outTradeNo));       // 到账：轮询看到已支付
        Intent result = AppTest.started(PaySuccessActivity.class);
        assertEquals(outTradeNo, result.getStringExtra("out_trade_no"));
    }

    @Test
    public void anAlipayPaymentNotConfirmedInTimeIsReportedAndARetryPollsAgain() {
        Steps.login("13800000843");
        AppTest.addCar("LPAYALIPAY0000002", "沪B00002");
        String outTradeNo = Steps.unpaidSwap("LPAYALIPAY0000002");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, homeIntent(outTradeNo)).setup().get();
        AppTest.waitFor(() -> AppTest.texts(pay.getWindow().getDecorView()).contains("钱包  (余额¥ 0.00 )"));
        Steps.idle();

        PayTask.paidForTest = true;
        pay.findViewById(R.id.pay_btn).performClick();
        AppTest.waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));   // 10 秒内没到账
        assertEquals("支付异常,请稍后重新支付", ShadowToast.getTextOfLatestToast());

        pay.findViewById(R.id.pay_btn).performClick();                      // 重新支付
        AppTest.waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // The same order is settled this time, so the retry's status check sees it paid.
        assertTrue(AppTest.server().markPaid(outTradeNo));
        assertEquals(outTradeNo, AppTest.started(PaySuccessActivity.class).getStringExtra("out_trade_no"));
    }

    /** The extras HomeFragment sends with an unpaid swap order. */
    private static Intent homeIntent(String outTradeNo) {
        // The order number travels as JSON text in the params extra, next to operationType 1.
        JSONObject params = new JSONObject();
        params.put("outTradeNo", outTradeNo);
        return new Intent().putExtra("operationType", 1).putExtra("params", params.toJSONString());
    }

    /**
     * Depth-first search that returns the first EditText at or under v, or null when there is
     * none.
     */
    private static EditText find(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = find(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
