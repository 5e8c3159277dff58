/*
 * Account-and-security screen built on a presenter injected through Dagger. initView styles the
 * status bar and returns the layout. initData fills in the title and a masked copy of the stored
 * login number. Every resume asks the presenter for the pay-password status, and
 * onCheckPayPwdStatus shows either the set entry or the modify and forgot entries. onViewClicked
 * maps each row's id to the page it opens, always through launchActivity, which rejects a null
 * intent before starting anything.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.HideDataUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerAccountSafetyComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.AccountSafetyContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.AccountSafetyPresenter;

/**
 * 账户与安全：登录手机号、修改登录密码，以及按是否已设支付密码显示的支付密码入口
 */
public class AccountSafetyActivity extends BaseActivity<AccountSafetyPresenter> implements AccountSafetyContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.safety_tv_phone)
    TextView safetyTvPhone;
    @BindView(R.id.safety_ll_set_pay_password)
    LinearLayout safetyLlSetPayPassword;
    @BindView(R.id.safety_ll_modify_pay_password)
    LinearLayout safetyLlModifyPayPassword;
    @BindView(R.id.safety_ll_forgot_pay_password)
    LinearLayout safetyLlForgotPayPassword;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject(this) supplies this activity's injected members. onResume relies on mPresenter
        // being set by the time it first runs.
        DaggerAccountSafetyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_account_safety;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("账户与安全");
        // The number is read under the key "login_mobile". If nothing is stored, an empty string,
        // not null, is passed to the masking helper.
        safetyTvPhone.setText(HideDataUtil.hidePhoneNo(MmkvHelper.getInstance().getMmkv().decodeString("login_mobile", "")));
    }

    /**
     * 从设置/修改支付密码页返回时重新查询，入口随之切换
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.checkPayPwdStatus();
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

    @OnClick({R.id.iv_back, R.id.safety_ll_modify_password, R.id.safety_ll_set_pay_password, R.id.safety_ll_modify_pay_password, R.id.safety_ll_forgot_pay_password})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Any id not listed falls through to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.safety_ll_modify_password://修改登录密码
                launchActivity(new Intent(this, ResetPwdActivity.class));
                break;
            case R.id.safety_ll_set_pay_password://设置支付密码
                launchActivity(new Intent(this, SetPayPwdActivity.class));
                break;
            case R.id.safety_ll_modify_pay_password://修改支付密码
                launchActivity(new Intent(this, ModifyPayPwdActivity.class));
                break;
            case R.id.safety_ll_forgot_pay_password://忘记支付密码
                // The forgotten-pay-password flow starts on the authentication page.
                launchActivity(new Intent(this, AuthenticationActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckPayPwdStatus(boolean status) {
        // Exactly one group is visible at a time. For example, true gives set GONE, modify VISIBLE
        // and forgot VISIBLE; false gives set VISIBLE and hides the other two.
        safetyLlSetPayPassword.setVisibility(status ? View.GONE : View.VISIBLE);
        safetyLlModifyPayPassword.setVisibility(status ? View.VISIBLE : View.GONE);
        safetyLlForgotPayPassword.setVisibility(status ? View.VISIBLE : View.GONE);
    }
}
