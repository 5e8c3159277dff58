/*
 * Robolectric tests of the 我的发票 screen, reached through the main screen as a user would reach it.
 * Orders and invoices are first created directly on the test server through ReceiptSteps. Each
 * test logs in with its own phone number, then waits on the screen's texts before asserting,
 * because the lists fill in after the screen is built. tearDown closes every screen the test
 * built.
 */
package com.jalvotec.catl.exelectricity.android.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MyReceiptActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 我的发票: orders to invoice, invoice history and invoice headers, one tab each. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiptTest {

    @After
    public void tearDown() {
        // Needed after every test, because ReceiptSteps keeps the open screens in a static list
        // that all tests share.
        ReceiptSteps.closeAll();
    }

    @Test
    public void theTabsShowOrdersToInvoiceHistoryAndHeaders() {
        ReceiptSteps.login("13900110001");
        // This first order stays uninvoiced, so the orders tab has a row to show; the second order
        // is invoiced for the history and header tabs.
        ReceiptSteps.paidOrder();
        ReceiptSteps.invoice(ReceiptSteps.paidOrder(), "张三");

        MyReceiptActivity my = ReceiptSteps.openMyReceipt();
        AppTest.waitFor(() -> ReceiptSteps.shows(my, "季度300度套餐"));
        assertTrue(ReceiptSteps.shows(my, "269.00"));
        // date, weekday and time of the order
        assertTrue(AppTest.texts(my.getWindow().getDecorView()).stream()
                .anyMatch(t -> t.matches("\\d{4}-\\d{2}-\\d{2} 星期. \\d{2}:\\d{2}:\\d{2}")));
        // Tabs are chosen by position: 0 is orders to invoice, 1 is history, 2 is headers. Each
        // tab's content is waited for before the assertions on it.
        tab(my, 1);
        AppTest.waitFor(() -> ReceiptSteps.shows(my, "¥269.00"));
        assertTrue(ReceiptSteps.shows(my, "张三"));
        tab(my, 2);
        AppTest.waitFor(() -> ReceiptSteps.shows(my, "普通发票抬头-个人"));
        assertTrue(ReceiptSteps.shows(my, "张三"));
    }

    @Test
    public void theDateAndOrderTypeFiltersKeepOnlyMatchingOrders() {
        ReceiptSteps.login("13900110004");
        ReceiptSteps.paidOrder();
        MyReceiptActivity my = ReceiptSteps.openMyReceipt();
        AppTest.waitFor(() -> ReceiptSteps.shows(my, "季度300度套餐"));

        View root = my.getWindow().getDecorView();
        ReceiptSteps.clickText(root, "筛选");
        my.findViewById(R.id.tv_end_time).performClick();
        AppTest.pickDate(2020, 1, 15);
        // The picked end date appears in the filter panel before 确定 applies it.
        assertTrue(ReceiptSteps.shows(my, "2020-01-15"));
        ReceiptSteps.clickText(root, "确定");
        // the order was paid today, after the end date
        AppTest.waitFor(() -> ReceiptSteps.shows(my, "暂无数据"));
        ReceiptSteps.clickText(root, "筛选");
        // 重置 clears the date and the type together, so applying it brings the same order back.
        ReceiptSteps.clickText(root, "重置");
        ReceiptSteps.clickText(root, "确定");
        AppTest.waitFor(() -> ReceiptSteps.shows(my, "季度300度套餐"));

        ReceiptSteps.clickText(root, "筛选");
        ReceiptSteps.clickText(root, "换电");
        ReceiptSteps.clickText(root, "确定");
        // a package order is not a swap order
        AppTest.waitFor(() -> ReceiptSteps.shows(my, "暂无数据"));
        // The wait only proves the empty text appeared; this check also confirms the order row
        // itself is gone.
        assertFalse(ReceiptSteps.shows(my, "季度300度套餐"));
    }

    @Test
    public void batchSendNeedsATickedInvoice() {
        ReceiptSteps.login("13900110005");
        ReceiptSteps.invoice(ReceiptSteps.paidOrder(), "张三");
        MyReceiptActivity my = ReceiptSteps.openMyReceipt();
        tab(my, 1);
        AppTest.waitFor(() -> ReceiptSteps.shows(my, "张三"));

        View root = my.getWindow().getDecorView();
        ReceiptSteps.clickText(root, "批量发送");
        ReceiptSteps.clickText(root, "发送到邮箱");
        // With nothing ticked, sending is refused with this toast.
        assertEquals("请先选择发票记录", ShadowToast.getTextOfLatestToast());
        my.findViewById(R.id.iv_selected).performClick();
        // Ticking the single invoice puts it into the summary: 1 invoice × 269.00 gives ¥269.00.
        assertTrue(ReceiptSteps.shows(my, "已选1张，发票金额共¥269.00"));
        ReceiptSteps.clickText(root, "发送到邮箱");
        AppTest.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Selects through the TabLayout by index, the same indices the tests above rely on.
     */
    private static void tab(MyReceiptActivity my, int index) {
        ((TabLayout) my.findViewById(R.id.tab_receipt)).getTabAt(index).select();
    }
}
