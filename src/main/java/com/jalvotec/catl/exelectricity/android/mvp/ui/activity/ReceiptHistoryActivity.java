/*
 * Hosts a ReceiptSecondFragment under a title and a back icon; the fragment does the actual
 * invoice work. Dagger injects the presenter in setupActivityComponent. initView then styles the
 * status bar and returns the layout id, and initData fills the title and places the fragment into
 * R.id.fl_receipt_history. The View contract methods here only show toasts, start activities and
 * finish.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerReceiptHistoryComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ReceiptHistoryContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.ReceiptHistoryPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.ReceiptSecondFragment;

/**
 * 开票历史：查看、筛选、批量发送已申请的发票，页面内容与“我的发票”的第二个页签相同。
 */
public class ReceiptHistoryActivity extends BaseActivity<ReceiptHistoryPresenter> implements ReceiptHistoryContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract View and injects mPresenter; if
        // this step is skipped, mPresenter stays null.
        DaggerReceiptHistoryComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_receipt_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("开票历史");
        // 重建时由 FragmentManager 恢复
        if (savedInstanceState == null) {
            // replace keeps at most one fragment in the container, and the savedInstanceState
            // check keeps a restored fragment from being swapped for a fresh one that would lose
            // its state.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_receipt_history, ReceiptSecondFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.normal(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here with an exception before it reaches ArmsUtils.startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        killMyself();
    }
}
