/*
 * Shows the invoice menu page, whose rows either open another screen or show a placeholder toast.
 * Only the common-invoice row and the history row start activities, SetReceiptActivity and
 * ReceiptHistoryActivity. The back icon finishes the page, and the other six rows all call
 * showMessage with the same text. showLoading and hideLoading do nothing, so a presenter calling
 * them has no visible effect on this page.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerSupplyReceiptComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.SupplyReceiptContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.SupplyReceiptPresenter;

public class SupplyReceiptActivity extends BaseActivity<SupplyReceiptPresenter> implements SupplyReceiptContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.receipt_ll_common)
    LinearLayout receiptLlCommon;
    @BindView(R.id.receipt_ll_auto)
    LinearLayout receiptLlAuto;
    @BindView(R.id.receipt_ll_history)
    LinearLayout receiptLlHistory;
    @BindView(R.id.receipt_ll_combo)
    LinearLayout receiptLlCombo;
    @BindView(R.id.receipt_ll_join)
    LinearLayout receiptLlJoin;
    @BindView(R.id.receipt_ll_help)
    LinearLayout receiptLlHelp;
    @BindView(R.id.receipt_ll_exchange)
    LinearLayout receiptLlExchange;
    @BindView(R.id.receipt_ll_lease)
    LinearLayout receiptLlLease;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into this activity.
        DaggerSupplyReceiptComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The status bar turns white with dark icons, and fitsSystemWindows keeps the content
        // below it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // The returned id names the layout used for this page.
        return R.layout.activity_supply_receipt;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("开发票");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.normal(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // checkNotNull throws on a null intent before ArmsUtils is asked to start it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Each id listed here needs a matching case below, or its click is bound but ignored.
     */
    @OnClick({R.id.iv_back, R.id.receipt_ll_history, R.id.receipt_ll_common,
            R.id.receipt_ll_lease, R.id.receipt_ll_join, R.id.receipt_ll_auto,
            R.id.receipt_ll_combo, R.id.receipt_ll_help, R.id.receipt_ll_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back only finishes this page and shows no confirmation.
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.receipt_ll_common:
                launchActivity(new Intent(this, SetReceiptActivity.class));
                break;
            case R.id.receipt_ll_history:
                launchActivity(new Intent(this, ReceiptHistoryActivity.class));
                break;
            // The six rows from here down share one placeholder toast; to give a row a real
            // target, replace its showMessage call with launchActivity.
            case R.id.receipt_ll_lease:
                showMessage("敬请期待...");
                break;
            case R.id.receipt_ll_join:
                showMessage("敬请期待...");
                break;
            case R.id.receipt_ll_auto:
                showMessage("敬请期待...");
                break;
            case R.id.receipt_ll_combo:
                showMessage("敬请期待...");
                break;
            case R.id.receipt_ll_help:
                showMessage("敬请期待...");
                break;
            case R.id.receipt_ll_exchange:
                showMessage("敬请期待...");
                break;
        }
    }
}
