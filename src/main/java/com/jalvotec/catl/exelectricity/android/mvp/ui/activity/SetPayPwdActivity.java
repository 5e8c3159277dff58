/*
 * Screen where the user sets a six-digit payment password by typing it twice. The base activity's
 * hooks inject the presenter, style the window and pick the layout, then set the title and create
 * the loading dialog. Tapping confirm runs doSetPwd, which checks both entries locally and only
 * then hands a parameter map to the presenter. The presenter answers through showLoading,
 * hideLoading, showMessage and killMyself.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.SimpleLetterAndNumCheck;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerSetPayPwdComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.SetPayPwdContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.SetPayPwdPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.PayPsdInputView;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置支付密码（首次）。由设置、账户与安全打开，钱包支付时尚未设置也会打开（"from" = "1"），
 * 设置成功后关闭，回到原页面。
 */
public class SetPayPwdActivity extends BaseActivity<SetPayPwdPresenter> implements SetPayPwdContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.set_pay_ppv_pwd)
    PayPsdInputView setPayPpvPwd;
    @BindView(R.id.set_pay_ppv_pwd_again)
    PayPsdInputView setPayPpvPwdAgain;

    /**
     * Created in initData. showLoading and hideLoading dereference it, so neither may be called
     * before initData has run.
     */
    private LoadingDialog loadingDialog;
    /**
     * Reused request body. doSetPwd clears it before each submit, so no key from an earlier
     * attempt is sent again.
     */
    private Map<String, Object> map = new HashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view, which fills mPresenter before
        // doSetPwd can use it.
        DaggerSetPayPwdComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Styles the status bar white with dark icons and keeps the content below it. The returned
        // layout id is what the base class inflates.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("设置支付密码");
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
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

    @OnClick({R.id.iv_back, R.id.set_pay_btn_sure})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach this switch, and any other id falls through
        // with no effect.
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.set_pay_btn_sure:
                doSetPwd();
                break;
            default:
                break;
        }
    }

    /**
     * 与忘记支付密码（AuthenticationActivity）同样的校验：6 位、两次一致、非连续数字、不同于登录密码
     */
    private void doSetPwd() {
        // Each check returns on the first failure, so the user sees one message at a time. For
        // example, "12345" stops at the length check, while "135790" against "135791" passes
        // length and stops at the mismatch check.
        String pwd = setPayPpvPwd.getPasswordString();
        if (pwd.length() < 6 || setPayPpvPwdAgain.getPasswordString().length() < 6) {
            showMessage("密码格式不规范，请重新输入");
            return;
        }
        if (!TextUtils.equals(pwd, setPayPpvPwdAgain.getPasswordString())) {
            showMessage("两次输入密码不一致，请检查后重新输入");
            return;
        }
        // A true result from this check rejects the password with the consecutive-digit message.
        if (SimpleLetterAndNumCheck.simpleLetterAndNumCheck(pwd)) {
            showMessage("密码不能为连续数字，请重新输入");
            return;
        }
        // Compares with the value stored in MMKV under "login_pwd". A null stored value never
        // equals the non-null pwd, so this check then passes.
        if (TextUtils.equals(MmkvHelper.getInstance().getMmkv().decodeString("login_pwd"), pwd)) {
            showMessage("密码不能为登录密码，请重新输入");
            return;
        }
        map.clear();
        map.put("payPassword", pwd);
        map.put("payPassWordType", 1);//1 设置；忘记密码重设时为 3
        // Reached only after all four checks pass. What happens after the request is left to the
        // presenter.
        mPresenter.setPayPassword(map);
    }
}
