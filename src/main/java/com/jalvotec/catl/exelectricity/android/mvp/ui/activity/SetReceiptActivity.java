/*
 * Screen that hosts ReceiptFirstFragment in fl_set_receipt under a title and a back button. The
 * base activity's hooks inject the presenter, choose the layout, and then set the title and insert
 * the fragment. The activity itself only shows messages, starts activities and finishes. All order
 * selection and invoicing work happens inside the fragment.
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
import com.jalvotec.catl.exelectricity.android.di.component.DaggerSetReceiptComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.SetReceiptContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.SetReceiptPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.ReceiptFirstFragment;

/**
 * 换电订单开票：选择订单申请开票，页面内容与“我的发票”的首个页签相同。
 */
public class SetReceiptActivity extends BaseActivity<SetReceiptPresenter> implements SetReceiptContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity as the view, so the presenter it receives is built around this
        // screen.
        DaggerSetReceiptComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // The returned layout must contain fl_set_receipt, the container that initData places the
        // fragment into.
        return R.layout.activity_set_receipt;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("换电订单开票");
        // 重建时由 FragmentManager 恢复
        if (savedInstanceState == null) {
            // Uses replace rather than add, so the container holds exactly one fragment even if
            // something was already inside.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_set_receipt, ReceiptFirstFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.normal(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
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
