/*
 * Sets up a logged-in user with a car whose battery deposit is paid, then buys a lease on a second
 * LeaseBatteryActivity while an earlier one stays open. It checks the package filter for a
 * single-battery car, the count dialog's total after one increment and the pay sheet's amount. It
 * also checks that PaySuccessActivity is started for the ordering screen only and shows the
 * two-day term. PayTask.paidForTest is a static switch, so tearDown resets it.
 */
package com.jalvotec.catl.exelectricity.android.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.alipay.sdk.app.PayTask;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.LeaseBatteryActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.PaySuccessActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Battery lease: with the car's deposit paid, lease two days of a single-battery package (only the lease screen
 * that ordered shows the result).
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryLeaseTest {

    @After
    public void tearDown() {
        // Static, so without this reset it would stay true for later tests in the same JVM.
        PayTask.paidForTest = false;
        Steps.idle();
    }

    @Test
    public void leaseABatteryForTheCar() {
        Steps.login("13800000831");
        AppTest.addCar("LPAYLEASE00000001", "沪B00001");
        Steps.paidDeposit("LPAYLEASE00000001");
        // 押金流程的“去租电池”会再开一个租赁页，先开的那个还在栈里
        LeaseBatteryActivity earlier = Robolectric.buildActivity(LeaseBatteryActivity.class).setup().get();
        LeaseBatteryActivity lease = Robolectric.buildActivity(LeaseBatteryActivity.class).setup().get();
        RecyclerView rentals = lease.findViewById(R.id.rv_battery);
        AppTest.waitFor(() -> rentals.getChildCount() > 0);
        // 单电池车只列单电池套餐
        List<String> shown = AppTest.texts(rentals);
        assertTrue(shown.toString(), shown.contains("单电池日租") && !shown.contains("双电池月租"));

        // Tapping the first rental opens the count dialog, which is found by its tv_number view.
        rentals.getChildAt(0).performClick();
        Dialog count = Steps.dialogWith(R.id.tv_number);
        // One increment gives the two days the success page reports, and the dialog prices them
        // together at 30.0.
        count.findViewById(R.id.btn_add).performClick();
        assertEquals("30.0", ((TextView) count.findViewById(R.id.tv_money)).getText().toString());
        count.findViewById(R.id.btn_pay).performClick();
        Dialog paySheet = Steps.dialogWith(R.id.btn_nowPay);
        assertEquals("30.0", ((TextView) paySheet.findViewById(R.id.combo_tv_money)).getText().toString());
        // Set only now so that Alipay answers paid for this one payment.
        PayTask.paidForTest = true;
        paySheet.findViewById(R.id.btn_nowPay).performClick();

        Intent result = AppTest.started(PaySuccessActivity.class);
        assertNull(AppTest.nextStarted(earlier));          // 只有下单的页面报结果
        PaySuccessActivity success = Robolectric.buildActivity(PaySuccessActivity.class, result).setup().get();
        assertTrue(AppTest.texts(success.getWindow().getDecorView()).toString(), AppTest.texts(success.getWindow().getDecorView()).contains("租期： 2天"));
    }
}
