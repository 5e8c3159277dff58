/*
 * Exercises the wallet top-up screen and the battery-deposit flow against the test backend. The
 * static PayTask.paidForTest switch makes the Alipay call report a payment. Each test logs in with
 * its own phone number and drives the screens by clicking views. Where the app checks the payment
 * state, the test settles the order on the server with markPaid so the check sees it paid.
 * tearDown clears the switch and calls Steps.idle after every test.
 */
package com.jalvotec.catl.exelectricity.android.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.alipay.sdk.app.PayTask;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.DepositActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.LeaseBatteryActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.PayDepositActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.PaySuccessActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Deposits: topping up the wallet with a preset amount, and paying the battery deposit for a vehicle,
 * reached from the lease screen's deposit prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositsTest {

    @After
    public void tearDown() {
        // The switch is static, so leaving it set would make later tests' Alipay calls report
        // success as well.
        PayTask.paidForTest = false;
        Steps.idle();
    }

    @Test
    public void topUpThePresetAmount() {
        Steps.login("13800000821");
        DepositActivity deposit = Robolectric.buildActivity(DepositActivity.class).setup().get();
        RecyclerView amounts = deposit.findViewById(R.id.deposit_rv);
        // All six preset rows must be laid out before a row can be clicked by index.
        AppTest.waitFor(() -> amounts.getChildCount() == 6);
        amounts.getChildAt(1).performClick();                       // 300 元
        // Picking a preset writes its value into the amount field.
        assertEquals("300", ((EditText) deposit.findViewById(R.id.deposit_et_amount)).getText().toString());

        // Set just before paying so this payment's Alipay call reports success.
        PayTask.paidForTest = true;
        deposit.findViewById(R.id.pay_btn).performClick();
        // 支付宝答“已付”后，页面轮询支付状态；支付方到账后跳到充值结果
        String[] outTradeNo = new String[1];
        // The condition both tests and stores, through the one-element array a lambda can write
        // to, so the wait ends at the first non-null order number unpaidOrder(2) returns.
        AppTest.waitFor(() -> (outTradeNo[0] = Steps.unpaidOrder(2)) != null);
        assertTrue(AppTest.server().markPaid(outTradeNo[0]));
        // The result screen is built from the intent the top-up started, so the 300.00 balance it
        // shows comes from what the app passed and loaded.
        Intent result = AppTest.started(PaySuccessActivity.class);
        PaySuccessActivity success = Robolectric.buildActivity(PaySuccessActivity.class, result).setup().get();
        assertTrue(AppTest.texts(success.getWindow().getDecorView()).contains("钱包余额:300.00元"));
    }

    @Test
    public void aTopUpNotConfirmedInTimeIsReportedAndARetryPollsAgain() {
        Steps.login("13800000824");
        DepositActivity deposit = Robolectric.buildActivity(DepositActivity.class).setup().get();
        AppTest.waitFor(() -> ((RecyclerView) deposit.findViewById(R.id.deposit_rv)).getChildCount() == 6);
        PayTask.paidForTest = true;
        deposit.findViewById(R.id.pay_btn).performClick();
        // The 支付成功 toast marks Alipay's answer; nothing is settled on the server in this test, so
        // the status check cannot see the order paid.
        AppTest.waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));   // 10 秒内没到账
        assertEquals("支付异常,请稍后重新支付", ShadowToast.getTextOfLatestToast());

        deposit.findViewById(R.id.pay_btn).performClick();                  // 重新支付：新的充值单
        AppTest.waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // Every unpaid order is marked paid, both the one that timed out and the retry's new one,
        // so whichever order the retry checks is found paid.
        for (String outTradeNo; (outTradeNo = Steps.unpaidOrder(2)) != null; ) {
            assertTrue(AppTest.server().markPaid(outTradeNo));
        }
        AppTest.started(PaySuccessActivity.class);
    }

    @Test
    public void theHighlightedPresetIsTheAmountAndAnEmptyAmountIsRefused() {
        Steps.login("13800000822");
        DepositActivity deposit = Robolectric.buildActivity(DepositActivity.class).setup().get();
        // The first preset, 100, is already in the amount field when the screen opens.
        assertEquals("100", ((EditText) deposit.findViewById(R.id.deposit_et_amount)).getText().toString());
        ((EditText) deposit.findViewById(R.id.deposit_et_amount)).setText("");
        deposit.findViewById(R.id.pay_btn).performClick();
        // An empty amount is refused with this toast.
        assertEquals("请您先确定充值金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payTheBatteryDepositForTheCar() {
        Steps.login("13800000823");
        // A new car with no deposit paid, so choosing a rental makes the screen prompt for the
        // deposit.
        AppTest.addCar("LPAYDEP0000000001", "沪B00001");
        LeaseBatteryActivity lease = Robolectric.buildActivity(LeaseBatteryActivity.class).setup().get();
        RecyclerView rentals = lease.findViewById(R.id.rv_battery);
        AppTest.waitFor(() -> rentals.getChildCount() > 0);
        rentals.getChildAt(0).performClick();
        // 未交押金：提示先缴纳保证金
        Dialog prompt = Steps.dialogWith(R.id.tv_content);
        assertEquals("请先缴纳电池保证金\n成功后租赁电池", ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        prompt.findViewById(R.id.btn_pay).performClick();
        Intent toDeposit = AppTest.started(PayDepositActivity.class);

        PayDepositActivity payDeposit = Robolectric.buildActivity(PayDepositActivity.class, toDeposit).setup().get();
        RecyclerView tiers = payDeposit.findViewById(R.id.rv_deposit);
        // Waits for both deposit tiers and for the VIN label of the car added above before paying.
        AppTest.waitFor(() -> tiers.getAdapter() != null && tiers.getAdapter().getItemCount() == 2
                && ((TextView) payDeposit.findViewById(R.id.tv_vin)).getText().toString().endsWith("LPAYDEP0000000001"));
        payDeposit.findViewById(R.id.btn_pay).performClick();
        // Paying before a tier is picked is refused.
        assertEquals("请选择合同保证金", ShadowToast.getTextOfLatestToast());
        Steps.idle();

        tiers.getChildAt(0).performClick();
        // Picking the first tier puts its amount, 2000.00, on the pay button.
        assertEquals("缴纳保证金2000.00元", ((TextView) payDeposit.findViewById(R.id.btn_pay)).getText().toString());
        payDeposit.findViewById(R.id.btn_pay).performClick();
        Dialog paySheet = Steps.dialogWith(R.id.btn_nowPay);
        PayTask.paidForTest = true;
        paySheet.findViewById(R.id.btn_nowPay).performClick();
        Intent result = AppTest.started(PaySuccessActivity.class);
        assertEquals(5, result.getIntExtra("operationType", -1));
        assertTrue(payDeposit.isFinishing());
        // The order number is read from out_trade_no, where the app stored it, so it can be
        // settled on the server at the end.
        String outTradeNo = MmkvHelper.getInstance().getMmkv().decodeString("out_trade_no");
        PaySuccessActivity success = Robolectric.buildActivity(PaySuccessActivity.class, result).setup().get();
        assertTrue(AppTest.texts(success.getWindow().getDecorView()).contains("电池押金缴纳成功，可以租赁电池了"));
        success.findViewById(R.id.pay_success_deposit).performClick();
        AppTest.started(LeaseBatteryActivity.class);

        // 支付方到账后，这辆车可以租电池
        assertTrue(AppTest.server().markPaid(outTradeNo));
        // The check for this VIN is made after markPaid, and data must read true.
        assertTrue(AppTest.call("GET", "/market/batteryDeposit/checkBuyBatteryDeposit?vin=LPAYDEP0000000001", null,
                AppTest.token()).getBooleanValue("data"));
    }
}
