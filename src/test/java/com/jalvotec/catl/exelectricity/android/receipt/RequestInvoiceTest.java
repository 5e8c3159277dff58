/*
 * End-to-end Robolectric tests of requesting invoices and managing invoice headers. Each test
 * starts from 我的发票, opened through ReceiptSteps after a fresh login. Screens are followed through
 * the intents the app starts and dialogs through ShadowDialog. Results are checked both on screen
 * and in the server's invoice history, read by history. The header screens end with a result, so
 * returnTo hands that result to the receipt screen by hand before the list is checked.
 */
package com.jalvotec.catl.exelectricity.android.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.ui.ReceiptDetailActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.AddReceiptHeaderActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.EditReceiptHeaderActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.FillReceiptInfoActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MyReceiptActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ReceiptRecordDetailActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Request an invoice for an order and see it; add, edit and delete invoice headers. */
@RunWith(RobolectricTestRunner.class)
public class RequestInvoiceTest {

    @After
    public void tearDown() {
        ReceiptSteps.closeAll();
    }

    @Test
    public void anInvoiceRequestedForAnOrderIsIssuedAndShown() {
        ReceiptSteps.login("13900110002");
        String order = ReceiptSteps.paidOrder();
        MyReceiptActivity my = ReceiptSteps.openMyReceipt();
        AppTest.waitFor(() -> ReceiptSteps.shows(my, "季度300度套餐"));
        // Clicking the order's name ticks its row, which 申请开票 needs; with no row ticked, the toast
        // checked later in this test appears instead.
        ReceiptSteps.clickText(my.getWindow().getDecorView(), "季度300度套餐");
        ReceiptSteps.clickText(my.getWindow().getDecorView(), "申请开票");

        // open asserts that 申请开票 started FillReceiptInfoActivity and builds it from that intent.
        FillReceiptInfoActivity fill = ReceiptSteps.open(FillReceiptInfoActivity.class, my);
        assertTrue(ReceiptSteps.shows(fill, "¥269.00"));
        ((EditText) fill.findViewById(R.id.receipt_et_head_content)).setText("张三");
        // The summary screen is checked while fill stays built, so the email is typed into fill
        // afterwards.
        ReceiptSteps.clickText(fill.getWindow().getDecorView(), "查看订单详情");
        ReceiptDetailActivity summary = ReceiptSteps.open(ReceiptDetailActivity.class, fill);
        assertTrue(AppTest.texts(summary.getWindow().getDecorView()).containsAll(List.of("张三", "普通发票", "¥269.00")));
        ((EditText) fill.findViewById(R.id.receipt_et_email)).setText("zs@example.cn");
        ReceiptSteps.clickText(fill.getWindow().getDecorView(), "提交");
        // clickText has already run the looper, so the latest dialog is the confirmation opened by
        // this submit.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(AppTest.texts(confirm.getWindow().getDecorView()).contains("普通发票"));
        ReceiptSteps.clickText(confirm.getWindow().getDecorView(), "确认提交");
        // Finishing fill is the sign that the request was accepted; the wait covers the reply
        // arriving later.
        AppTest.waitFor(fill::isFinishing);
        // the invoiced order leaves the list to invoice
        AppTest.waitFor(() -> ReceiptSteps.shows(my, "暂无数据"));
        // With the list empty nothing can be ticked, so 申请开票 is refused with a toast.
        ReceiptSteps.clickText(my.getWindow().getDecorView(), "申请开票");
        assertEquals("请选择需要开票的订单", ShadowToast.getTextOfLatestToast());

        // Polls the newest history row until its invoiceStatus reaches 2, since the status changes
        // after the request and one read could see an earlier value.
        AppTest.waitFor(() -> history().getJSONArray("rows").getJSONObject(0).getIntValue("invoiceStatus") == 2);
        assertEquals(order, history().getJSONArray("rows").getJSONObject(0).getString("outTradeNo"));
        ((TabLayout) my.findViewById(R.id.tab_receipt)).getTabAt(1).select();
        // The history tab shows the header name once its list has loaded.
        AppTest.waitFor(() -> ReceiptSteps.shows(my, "张三"));
        ReceiptSteps.clickText(my.getWindow().getDecorView(), "张三");
        ReceiptRecordDetailActivity detail = ReceiptSteps.open(ReceiptRecordDetailActivity.class, my);
        assertTrue(ReceiptSteps.shows(detail, "zs@example.cn"));
        // Clicking the status text opens a dialog that holds the iv_receipt view.
        ReceiptSteps.clickText(detail.getWindow().getDecorView(), "开票成功");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.iv_receipt));
    }

    @Test
    public void headersAreAddedEditedAndDeleted() {
        ReceiptSteps.login("13900110003");
        MyReceiptActivity my = ReceiptSteps.openMyReceipt();
        ((TabLayout) my.findViewById(R.id.tab_receipt)).getTabAt(2).select();
        // A user just logged in has no headers, so the tab starts empty.
        AppTest.waitFor(() -> ReceiptSteps.shows(my, "暂无发票抬头"));

        ReceiptSteps.clickText(my.getWindow().getDecorView(), "添加发票抬头");
        AddReceiptHeaderActivity add = ReceiptSteps.open(AddReceiptHeaderActivity.class, my);
        // 专用发票 switches the form to the company fields filled in below.
        ReceiptSteps.clickText(add.getWindow().getDecorView(), "专用发票");
        ((EditText) add.findViewById(R.id.edit_taitou_name)).setText("某某科技有限公司");
        ((EditText) add.findViewById(R.id.edit_zy_dw_shuihao)).setText("91310000MA1");
        ((EditText) add.findViewById(R.id.edit_zy_dw_address)).setText("上海市");
        ((EditText) add.findViewById(R.id.edit_zy_dw_phone)).setText("021-1234");
        ((EditText) add.findViewById(R.id.edit_zy_dw_bank)).setText("某银行");
        ((EditText) add.findViewById(R.id.edit_zy_dw_bank_account)).setText("6222");
        ReceiptSteps.clickText(add.getWindow().getDecorView(), "提交");
        // Every field is filled, yet submit is refused until the confirmation box is ticked.
        assertEquals("请勾选增值税专用发票抬头确认书", ShadowToast.getTextOfLatestToast());
        ReceiptSteps.clickText(add.getWindow().getDecorView(), "《保证书》");
        Dialog pledge = ShadowDialog.getLatestDialog();
        // The pledge dialog carries the document's title and is closed with 我知道了 before the box is
        // ticked.
        assertTrue(AppTest.texts(pledge.getWindow().getDecorView()).contains("增值税专用发票抬头确认书"));
        ReceiptSteps.clickText(pledge.getWindow().getDecorView(), "我知道了");
        ReceiptSteps.clickText(add.getWindow().getDecorView(), "我已阅读并同意");
        ReceiptSteps.clickText(add.getWindow().getDecorView(), "提交");
        // Once returnTo has delivered the add screen's result, the list shows the new header.
        returnTo(my, add);
        AppTest.waitFor(() -> ReceiptSteps.shows(my, "某某科技有限公司"));
        assertTrue(ReceiptSteps.shows(my, "增值税专用发票"));

        ReceiptSteps.clickText(my.getWindow().getDecorView(), "某某科技有限公司");
        // Clicking a header opens the edit screen, prefilled with the saved tax number.
        EditReceiptHeaderActivity edit = ReceiptSteps.open(EditReceiptHeaderActivity.class, my);
        assertTrue(ReceiptSteps.shows(edit, "91310000MA1"));
        ((EditText) edit.findViewById(R.id.edit_taitou_name)).setText("某某新能源有限公司");
        ReceiptSteps.clickText(edit.getWindow().getDecorView(), "保存");
        returnTo(my, edit);
        AppTest.waitFor(() -> ReceiptSteps.shows(my, "某某新能源有限公司"));

        ReceiptSteps.clickText(my.getWindow().getDecorView(), "某某新能源有限公司");
        EditReceiptHeaderActivity delete = ReceiptSteps.open(EditReceiptHeaderActivity.class, my);
        ReceiptSteps.clickText(delete.getWindow().getDecorView(), "删除");
        // Deleting asks for confirmation in a dialog, and 确定 there carries it out.
        ReceiptSteps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        returnTo(my, delete);
        // With its only header deleted, the tab is empty again.
        AppTest.waitFor(() -> ReceiptSteps.shows(my, "暂无发票抬头"));
    }

    @Test
    public void aSavedHeaderIsSuggestedAndFillsTheRequest() {
        ReceiptSteps.login("13900110006");
        String order = ReceiptSteps.paidOrder();
        // A company header with a tax number and a telephone is saved through the API, so the
        // request form can offer it as a suggestion.
        JSONObject header = new JSONObject();
        header.put("name", "某某科技有限公司");
        header.put("invoiceType", 1);
        header.put("type", 1);
        header.put("taxNum", "91310000MA1");
        header.put("telephone", "021-1234");
        AppTest.call("POST", "/pay/invoiceHeader/add", header, AppTest.token());
        MyReceiptActivity my = ReceiptSteps.openMyReceipt();
        AppTest.waitFor(() -> ReceiptSteps.shows(my, "季度300度套餐"));
        ReceiptSteps.clickText(my.getWindow().getDecorView(), "季度300度套餐");
        ReceiptSteps.clickText(my.getWindow().getDecorView(), "申请开票");
        FillReceiptInfoActivity fill = ReceiptSteps.open(FillReceiptInfoActivity.class, my);

        // 单位 selects a company header, which brings up the tax field read by the assertion below.
        ReceiptSteps.clickText(fill.getWindow().getDecorView(), "单位");
        ((EditText) fill.findViewById(R.id.receipt_et_head_content)).setText("科技");
        // Typing part of the name, 科技, brings up a popup of matching saved headers. It is not
        // shown at once, hence the wait.
        AppTest.waitFor(() -> popup() != null && popup().isShowing());
        // Picking the suggestion fills the form from the saved header, including its tax number.
        ReceiptSteps.clickText(popup().getContentView(), "某某科技有限公司");
        assertEquals("91310000MA1", ((EditText) fill.findViewById(R.id.receipt_et_tax)).getText().toString());
        ((EditText) fill.findViewById(R.id.receipt_et_email)).setText("it@example.cn");
        ReceiptSteps.clickText(fill.getWindow().getDecorView(), "提交");
        ReceiptSteps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认提交");
        AppTest.waitFor(fill::isFinishing);

        // The newest history row must carry the order and the saved header's name, tax number and
        // telephone. The telephone was never typed, and of the name only part was typed.
        JSONObject sent = history().getJSONArray("rows").getJSONObject(0);
        assertEquals(order, sent.getString("outTradeNo"));
        assertEquals("某某科技有限公司", sent.getString("name"));
        assertEquals("91310000MA1", sent.getString("taxNum"));
        assertEquals("021-1234", sent.getString("telephone"));
    }

    @Test
    public void incompleteRequestsAreRefused() {
        ReceiptSteps.login("13900110007");
        // Six paid orders, one more than the five-order limit the toast names.
        for (int i = 0; i < 6; i++) {
            ReceiptSteps.paidOrder();
        }
        MyReceiptActivity my = ReceiptSteps.openMyReceipt();
        AppTest.waitFor(() -> ReceiptSteps.shows(my, "季度300度套餐"));
        View root = my.getWindow().getDecorView();
        ReceiptSteps.clickText(root, "申请开票");
        assertEquals("请选择需要开票的订单", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 6; i++) {
            // Ticks rows 0 to 5, six orders, which exceeds the limit.
            clickRow(my.findViewById(R.id.receipt_rv_first), i);
        }
        ReceiptSteps.clickText(root, "申请开票");
        assertEquals("⼀次最多选择5笔订单开票", ShadowToast.getTextOfLatestToast());
        // Clicking row 5 again unticks it and leaves five orders: 5 × 269.00 = 1345.00, the total
        // checked on the form.
        clickRow(my.findViewById(R.id.receipt_rv_first), 5);
        ReceiptSteps.clickText(root, "申请开票");

        FillReceiptInfoActivity fill = ReceiptSteps.open(FillReceiptInfoActivity.class, my);
        assertTrue(ReceiptSteps.shows(fill, "¥1345.00"));
        // The company form is submitted with only a name and a tax number, and is refused with a
        // toast asking for the registered address.
        ReceiptSteps.clickText(fill.getWindow().getDecorView(), "专用发票");
        ((EditText) fill.findViewById(R.id.receipt_et_head_content)).setText("某某科技有限公司");
        ((EditText) fill.findViewById(R.id.receipt_et_tax)).setText("91310000MA1");
        ReceiptSteps.clickText(fill.getWindow().getDecorView(), "提交");
        assertEquals("请填写注册地址", ShadowToast.getTextOfLatestToast());
    }

    /** Hands the finished screen's result to the fragment that started it. */
    private static void returnTo(MyReceiptActivity my, Activity child) {
        // The child must be finishing first, so its result code and result intent are final.
        AppTest.waitFor(child::isFinishing);
        // receiveResult is given the intent that was started for a result, so the result can be
        // matched to that request. When none was recorded, the child's own intent is passed
        // instead.
        ShadowActivity.IntentForResult started = shadowOf(my).getNextStartedActivityForResult();
        shadowOf(my).receiveResult(started == null ? child.getIntent() : started.intent,
                shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private static void clickRow(RecyclerView list, int position) {
        // Scrolling and then idling lays the row out, so findViewHolderForAdapterPosition finds a
        // holder instead of null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static PopupWindow popup() {
        // The latest popup the app showed, or null if none has been shown yet.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static JSONObject history() {
        // Reads the first page of ten rows with invoiceType=3; the tests read row 0 as the invoice
        // just requested.
        return AppTest.call("GET", "/pay/invoiceHistory/queryAll?pageNum=1&pageSize=10&invoiceType=3", null,
                AppTest.token()).getJSONObject("data");
    }
}
