/*
 * Shows invoice details that are passed entirely through intent extras: "type", "receiptAspect"
 * and "amount". initData copies them into the text views, and the back icon closes the screen.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LzBaseActivity;

/**
 * Describe: 发票详情
 */

public class ReceiptDetailActivity extends LzBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_receipt_open_aspect)
    TextView tvReceiptOpenAspect;
    @BindView(R.id.tv_receipt_type)
    TextView tvReceiptType;
    @BindView(R.id.tv_receipt_total_amount)
    TextView tvReceiptTotalAmount;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    private int receiptType;
    private String receiptHeadContent;
    private String amount;


    @Override
    protected int initLayout() {
        ImmersionBar.with(this).fitsSystemWindows(true).
                statusBarColor(R.color.white).statusBarDarkFont(true).init();
        return R.layout.activity_receipt_detail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("发票详情");

    }

    @Override
    protected void initData() {
        // "type" defaults to 0. The value 0 shows an ordinary invoice ("普通发票"), and any other
        // value shows a special VAT invoice ("增值税专用发票").
        receiptType = getIntent().getIntExtra("type", 0);
        receiptHeadContent = getIntent().getStringExtra("receiptAspect");
        amount = getIntent().getStringExtra("amount");
        tvMoney.setText(amount);
        tvReceiptOpenAspect.setText(receiptHeadContent);
        // The same amount string appears twice: as given in tvMoney, and with a "¥" prefix in the
        // total.
        tvReceiptTotalAmount.setText("¥" + amount);
        tvReceiptType.setText(receiptType == 0 ? "普通发票" : "增值税专用发票");
    }

    /**
     * The back icon is the only click handled here and simply closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

}
