/*
 * Robolectric test of the 补开发票 menu reached from 我的发票. One order is paid and left open, and
 * another is paid and invoiced. The test checks the help toast, that the order list offers the
 * open order and passes its number to the request form, and that the history lists the invoiced
 * one. Screens are opened from the intents the app starts and closed in tearDown.
 */
package com.jalvotec.catl.exelectricity.android.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.FillReceiptInfoActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MyReceiptActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ReceiptHistoryActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.SetReceiptActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.SupplyReceiptActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 补开发票: the invoice menu opens the orders to invoice and the invoice history. */
@RunWith(RobolectricTestRunner.class)
public class SupplementaryInvoiceTest {

    @After
    public void tearDown() {
        ReceiptSteps.closeAll();
    }

    @Test
    public void theMenuOpensOrdersToInvoiceAndTheHistory() {
        ReceiptSteps.login("13900110008");
        String order = ReceiptSteps.paidOrder();
        // This second order is invoiced at once, so only the first one is left to invoice.
        ReceiptSteps.invoice(ReceiptSteps.paidOrder(), "张三");
        MyReceiptActivity my = ReceiptSteps.openMyReceipt();
        ReceiptSteps.clickText(my.getWindow().getDecorView(), "补开发票");
        SupplyReceiptActivity supply = ReceiptSteps.open(SupplyReceiptActivity.class, my);

        ReceiptSteps.clickText(supply.getWindow().getDecorView(), "开票帮助");
        assertEquals("敬请期待...", ShadowToast.getTextOfLatestToast());

        ReceiptSteps.clickText(supply.getWindow().getDecorView(), "换电订单开票");
        SetReceiptActivity set = ReceiptSteps.open(SetReceiptActivity.class, supply);
        AppTest.waitFor(() -> ReceiptSteps.shows(set, "季度300度套餐"));
        ReceiptSteps.clickText(set.getWindow().getDecorView(), "季度300度套餐");
        ReceiptSteps.clickText(set.getWindow().getDecorView(), "申请开票");
        FillReceiptInfoActivity fill = ReceiptSteps.open(FillReceiptInfoActivity.class, set);
        // The request form receives the ticked order's number as its outTradeNos extra.
        assertEquals(order, fill.getIntent().getStringExtra("outTradeNos"));

        // The menu screen is still built, so its next entry can be clicked after the request form
        // has opened.
        ReceiptSteps.clickText(supply.getWindow().getDecorView(), "开票历史");
        ReceiptHistoryActivity history = ReceiptSteps.open(ReceiptHistoryActivity.class, supply);
        AppTest.waitFor(() -> ReceiptSteps.shows(history, "张三"));
        assertTrue(ReceiptSteps.shows(history, "¥269.00"));
    }
}
