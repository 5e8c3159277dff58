/*
 * Buys a package and then looks for it among the user's cards. The path runs through the package
 * list, its detail sheet and the pay sheet, with PayTask.paidForTest set so the Alipay call
 * reports success. The order number the app stored in MMKV is then marked paid on the server, and
 * my-packages must list the card. The static switch is cleared after the test.
 */
package com.jalvotec.catl.exelectricity.android.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.alipay.sdk.app.PayTask;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ComboActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MyComboListActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.PaySuccessActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Packages: the on-sale list, buying one (detail sheet → order → pay sheet → Alipay), and my package cards.
 */
@RunWith(RobolectricTestRunner.class)
public class PackagesTest {

    @After
    public void tearDown() {
        // Cleared so a later test's Alipay call does not report a payment.
        PayTask.paidForTest = false;
        Steps.idle();
    }

    @Test
    public void buyAPackageThenSeeItInMyPackages() {
        Steps.login("13800000811");
        ComboActivity combo = Robolectric.buildActivity(ComboActivity.class, new Intent().putExtra("from", "0")).setup().get();
        RecyclerView list = combo.findViewById(R.id.combo_rv_list);
        AppTest.waitFor(() -> list.getChildCount() > 0);
        // 未选城市：只列不限城市的套餐
        assertEquals("季度300度套餐", AppTest.texts(list).get(0));

        // The first row opens a detail sheet with the purchase limit, and its pay button leads on
        // to the pay sheet.
        list.getChildAt(0).performClick();
        Dialog sheet = Steps.dialogWith(R.id.combo_tv_limit_desc);
        assertEquals("每人限购: 不限", ((TextView) sheet.findViewById(R.id.combo_tv_valid_count)).getText().toString());
        sheet.findViewById(R.id.btn_pay).performClick();
        Dialog paySheet = Steps.dialogWith(R.id.btn_nowPay);
        PayTask.paidForTest = true;   // 支付宝答“已付”
        paySheet.findViewById(R.id.btn_nowPay).performClick();

        Intent success = AppTest.started(PaySuccessActivity.class);
        // The order number is read from out_trade_no, where the app stored it, so it can be
        // settled on the server below.
        String outTradeNo = MmkvHelper.getInstance().getMmkv().decodeString("out_trade_no");
        // A package purchase opens the success screen with operationType 2, while the deposit flow
        // passes 5.
        assertEquals(2, success.getIntExtra("operationType", -1));
        PaySuccessActivity result = Robolectric.buildActivity(PaySuccessActivity.class, success).setup().get();
        assertTrue(AppTest.texts(result.getWindow().getDecorView()).contains("季度300度套餐"));

        // 支付方确认到账后，“我的套餐卡”里有这张卡
        assertTrue(AppTest.server().markPaid(outTradeNo));
        // The header's right action opens my-packages; that screen is built from the intent it
        // started and must list the card once it has loaded.
        combo.findViewById(R.id.tv_right_text).performClick();
        MyComboListActivity mine = Robolectric.buildActivity(MyComboListActivity.class, AppTest.started(MyComboListActivity.class)).setup().get();
        RecyclerView cards = mine.findViewById(R.id.myCombo_rv_list);
        AppTest.waitFor(() -> cards.getChildCount() > 0);
        assertTrue(AppTest.texts(cards).contains("季度300度套餐"));
    }
}
