/*
 * Drives the sign-up screen: it collects a phone number, an SMS code and a password typed twice,
 * checks them locally, and hands the presenter a request body for registration. The presenter is
 * injected in setupActivityComponent, and initData reads the launching Intent's "type" extra and
 * wires the show/hide password toggles. Requesting a code starts a 60-second countdown on the send
 * button while the presenter sends the SMS. The presenter reports success through onRegister,
 * which reuses the shared parameter map to log in straight away with the same phone and password.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.CountDownTimerUtils;
import com.jalvotec.catl.exelectricity.android.app.utils.DESUtils;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerRegisterComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.RegisterContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.RegisterPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.WebActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.tv_set_host)
    TextView tvSetHost;
    @BindView(R.id.register_et_account)
    EditText registerEtAccount;
    @BindView(R.id.register_et_verify)
    EditText registerEtVerify;
    @BindView(R.id.register_tv_verify)
    Button registerTvVerify;
    @BindView(R.id.register_et_pwd)
    EditText registerEtPwd;
    @BindView(R.id.togglePwd)
    ToggleButton togglePwd;
    @BindView(R.id.register_et_pwd_again)
    EditText registerEtPwdAgain;
    @BindView(R.id.togglePwd_again)
    ToggleButton togglePwdAgain;
    @BindView(R.id.login_btn_register)
    Button loginBtnRegister;
    @BindView(R.id.register_tv_to_login)
    TextView registerTvToLogin;
    @BindView(R.id.register_tv_user_agreement_operation)
    TextView registerTvUserAgreementOperation;
    @BindView(R.id.register_tv_user_agreement)
    TextView registerTvUserAgreement;
    @BindView(R.id.register_ll_agreement)
    LinearLayout registerLlAgreement;

    private SpannableString spannableString;
    /**
     * A new timer replaces this one on every code request, and onDestroy cancels only the one held
     * here.
     */
    private CountDownTimerUtils timerUtils;//计时器
    private LoadingDialog loadingDialog;
    /**
     * Shared by doRegister and onRegister, which each clear it before filling it, so its contents
     * belong only to the request just built.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Null when the launching Intent has no "type" extra; it is sent unchanged in the register
     * request.
     */
    private String sourceType;
    /**
     * Starts false, so registration is refused until the agreement row has been tapped an odd
     * number of times.
     */
    private boolean isAgree;


    /**
     * Builds the component from the app-wide component and this view, then injects mPresenter,
     * which doRegister, doSendMsg and onRegister all depend on.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Makes the status bar white with dark icons and keeps content out from under it, then returns
     * the layout that the base activity inflates.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        sourceType = getIntent().getStringExtra("type");
        loadingDialog = new LoadingDialog(this);
        final String msg = "已有账号，立即登录";
        final ForegroundColorSpan colorSpan = new ForegroundColorSpan(ArmsUtils.getColor(this, R.color.primary_text_color));
        spannableString = new SpannableString(msg);
        // The message has 9 characters, so the span covers indices 5 to 9, and the exclusive flags
        // leave text inserted at either edge uncolored.
        spannableString.setSpan(colorSpan, msg.length() - 4, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);  // 末尾4个字符“立即登录”变色
        registerTvToLogin.setText(spannableString);
        setListener();
    }

    /**
     * Each toggle switches its own field between plain and masked text, so the two password fields
     * can be revealed independently.
     */
    private void setListener() {
        togglePwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                registerEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                registerEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Moves the cursor back to the end after the transformation changes, so typing
            // continues after the existing characters.
            registerEtPwd.setSelection(registerEtPwd.getText().toString().length());
        });
        togglePwdAgain.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                registerEtPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                registerEtPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            registerEtPwdAgain.setSelection(registerEtPwdAgain.getText().toString().length());
        });
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    /**
     * The same toast path serves both the local validation errors below and any messages the
     * presenter sends.
     */
    @Override
    public void showMessage(String message) {
        ToastUtil.normal(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent instead of passing it on to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.register_ll_agreement, R.id.register_tv_verify, R.id.login_btn_register, R.id.register_tv_user_agreement, R.id.register_tv_to_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The login screen is started before this activity finishes, so register is not left
            // on the back stack behind it.
            case R.id.register_tv_to_login:
                final Intent intent = new Intent(this, LoginActivity.class);
                launchActivity(intent);
                killMyself();
                break;
            case R.id.register_ll_agreement:
                // The flag and the check icon are flipped together, so the icon always shows
                // whether registration is allowed.
                if (isAgree) {
                    isAgree = false;
                    CommonUtil.setLeftIcon(registerTvUserAgreementOperation, ArmsUtils.getDrawablebyResource(this, R.mipmap.ic_unchecked));
                } else {
                    isAgree = true;
                    CommonUtil.setLeftIcon(registerTvUserAgreementOperation, ArmsUtils.getDrawablebyResource(this, R.mipmap.ic_checked));
                }
                break;
            case R.id.register_tv_user_agreement:
                final Intent intent1 = new Intent(this, WebActivity.class);
                // The agreement page opens in WebActivity, which receives its address under the
                // "webUrl" extra.
                intent1.putExtra("webUrl", "http://h5.service.example:8688/h5/index.html#/pages/index/index");
                startActivity(intent1);
                break;
            case R.id.login_btn_register:
                // The agreement check comes first, so no field errors are shown until the box is
                // ticked.
                if (!isAgree) {
                    showMessage("请勾选用户协议！");
                    return;
                }
                // Checks run in order and only the first failure is shown: the phone must be
                // non-blank and pass isMobile, and the code must be exactly 6 characters long, so
                // a 5-digit code fails here.
                if (TextUtils.isEmpty(registerEtAccount.getText().toString().trim()) || !CommonUtil.isMobile(registerEtAccount.getText().toString().trim()) ||
                        registerEtVerify.getText().length() != 6) {
                    showMessage("手机号或验证码不正确，请重新输入");
                } else if (registerEtPwd.getText().length() < 6 || registerEtPwdAgain.getText().length() < 6) {
                    showMessage("密码格式不正确，请重新输入");
                } else if (registerEtPwd.getText().length() > 20 || registerEtPwdAgain.getText().length() > 20) {
                    showMessage("密码设置不可超过20个字符");
                } else if (!TextUtils.equals(registerEtPwd.getText().toString(), registerEtPwdAgain.getText().toString().trim())) {
                    showMessage("两次输入密码不一致，请检查后重新输入");
                } else {
                    doRegister();
                }
                break;
            case R.id.register_tv_verify:
                // A code is only requested for a valid phone number; the old code is cleared and
                // the button counts down for 60000 ms in 1000 ms ticks before the presenter is
                // called.
                if (!TextUtils.isEmpty(registerEtAccount.getText().toString().trim()) && CommonUtil.isMobile(registerEtAccount.getText().toString().trim())) {
                    registerEtVerify.getText().clear();
                    timerUtils = new CountDownTimerUtils(registerTvVerify, 60000, 1000);
                    timerUtils.start();
                    doSendMsg();
                } else {
                    showMessage("手机号格式不正确，请重新输入");
                }
                break;
        }
    }

    /**
     * 注册
     */
    private void doRegister() {
        // Clearing drops any login keys that an earlier onRegister left in the shared map.
        map.clear();
        map.put("phone", registerEtAccount.getText().toString().trim());
        // The password comes from the confirmation field, which the earlier check guarantees
        // equals the first field once trimmed, and it is passed through DESUtils.desEncrypt before
        // it is sent.
        map.put("password", DESUtils.desEncrypt(registerEtPwdAgain.getText().toString().trim(), "DES_KEY_PLACEHOLDER"));
        map.put("sourceType", sourceType);
        map.put("productCode", "EXCHANGE_POWER_APP");
        map.put("captcha", registerEtVerify.getText().toString().trim());
        // The trimmed phone is also passed on its own, apart from the encoded body.
        mPresenter.doRegister(CommonUtil.toRequestBody(false, map), registerEtAccount.getText().toString().trim());
    }

    /**
     * 发送验证码
     */
    private void doSendMsg() {
        // Sends the trimmed phone, which the caller has already checked with isMobile.
        mPresenter.sendMsgCode(registerEtAccount.getText().toString().trim());
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the countdown from updating the button after the activity is gone.
        if (timerUtils != null) {
            timerUtils.cancel();
            timerUtils = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRegister() {
        //注册成功，直接登录
        map.clear();
        map.put("username", DESUtils.desEncrypt(registerEtAccount.getText().toString(), "DES_KEY_PLACEHOLDER"));
        map.put("password", DESUtils.desEncrypt(registerEtPwdAgain.getText().toString(), "DES_KEY_PLACEHOLDER"));
        map.put("userType", 1);
        map.put("loginType", 1);
        map.put("productCode", "EXCHANGE_POWER_APP");
        mPresenter.login(CommonUtil.toRequestBody(false, map), registerEtAccount.getText().toString(), registerEtPwdAgain.getText().toString());
    }
}
