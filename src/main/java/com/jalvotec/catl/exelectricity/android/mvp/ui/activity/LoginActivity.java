/*
 * Login screen with two modes: a one-time SMS code and a password, switched by loginType and shown
 * through setLoginTypeUI. It pre-fills the account fields and, if remembered, the password from
 * MMKV storage. A login request is blocked until the agreement row has been tapped so that isAgree
 * is true. Each login builds a shared parameter map with a DES-encrypted account and passes it to
 * the presenter as a request body. The verify button starts a 60-second countdown on itself and
 * asks the presenter to send the code. setupActivityComponent injects mPresenter, initView picks
 * the layout, and initData fills the views once they are bound.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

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
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.CountDownTimerUtils;
import com.jalvotec.catl.exelectricity.android.app.utils.DESUtils;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerLoginComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.LoginContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.LoginPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.ISettingActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.WebActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.MyLinearLayout;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_right_text)
    TextView tvRightText;

    @BindView(R.id.ll_login_code)
    LinearLayout llLoginCode;

    @BindView(R.id.tv_login_code)
    TextView tvLoginCode;

    @BindView(R.id.v_login_code)
    View vLoginCode;

    @BindView(R.id.ll_login_pwd)
    LinearLayout llLoginPwd;

    @BindView(R.id.tv_login_pwd)
    TextView tvLoginPwd;

    @BindView(R.id.v_login_pwd)
    View vLoginPwd;

    @BindView(R.id.ll_code)
    LinearLayout llCode;

    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;

    @BindView(R.id.login_et_account_code)
    EditText loginEtAccountCode;

    @BindView(R.id.login_et_code)
    EditText loginEtCode;

    @BindView(R.id.login_btn_verify)
    Button loginBtnVerify;

    @BindView(R.id.login_btn_code)
    Button loginBtnCode;

    @BindView(R.id.login_tv_user_agreement_operation)
    TextView loginTvUserAgreementOperation;

    @BindView(R.id.login_et_account_pwd)
    EditText loginEtAccountPwd;

    @BindView(R.id.login_et_pwd)
    EditText loginEtPwd;

    @BindView(R.id.togglePwd)
    ToggleButton togglePwd;

    @BindView(R.id.login_forget_pwd)
    TextView loginForgetPwd;

    @BindView(R.id.login_cb_remember)
    CheckBox loginCbRemember;

    @BindView(R.id.login_btn_login)
    Button loginBtnLogin;

    @BindView(R.id.login_btn_directly)
    Button loginBtnDirectly;

    @BindView(R.id.login_register)
    TextView loginRegister;

    @BindView(R.id.login_ll_remember)
    MyLinearLayout loginLlRemember;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_set_host)
    TextView tvSetHost;

    @BindView(R.id.login_tv_user_agreement)
    TextView loginTvUserAgreement;

    /**
     * Created in initData; showLoading and hideLoading depend on initData having run first.
     */
    private LoadingDialog loadingDialog;

    /**
     * Reused for every login request and cleared before each one, so fields from the other mode
     * never leak into a request.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Starts false, so both login buttons refuse to submit until the agreement row is tapped once.
     */
    private boolean isAgree;//用户协议是否勾选

    private String phone;
    private CountDownTimerUtils timerUtils;

    /**
     * Overwritten in initData by the "type" intent extra, which is null when the caller sets no
     * such extra.
     */
    private String type = "0";
    /**
     * Defaults to 1, so the password panel is what the screen shows first.
     */
    private int loginType = 1; //登录方式 0：验证码登录 1：密码登录

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger graph for this screen from the app-wide component and injects
        // mPresenter, which every later presenter call relies on.
        DaggerLoginComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {

        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init();

        // The base activity inflates this layout and binds the views before initData runs.
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("登录");

        loadingDialog = new LoadingDialog(this);

        // The empty default leaves both account fields blank the first time the app runs.
        phone = MmkvHelper.getInstance().getMmkv().decodeString("login_mobile", "");
        type = getIntent().getStringExtra("type");

        // The same saved number fills both account fields, so switching modes keeps the account
        // already entered.
        loginEtAccountCode.setText(phone);
        loginEtAccountPwd.setText(phone);

        setLoginTypeUI();

        // Only when remembering was left on is the stored password restored into the password
        // field.
        boolean hasPwd = MmkvHelper.getInstance().getMmkv().decodeBool("remember_pwd", false);
        if (hasPwd) {
            loginCbRemember.setChecked(true);
            loginEtPwd.setText(MmkvHelper.getInstance().getMmkv().decodeString("login_pwd"));
        } else {
            loginCbRemember.setChecked(false);
        }
        // A disabled box gets no clicks of its own, so toggling goes through the surrounding row,
        // which flips the box and saves the flag together.
        loginCbRemember.setEnabled(false);


        // Swapping the transformation method moves the cursor, so the selection is set to the text
        // length afterwards; for "abc" that is index 3, the end.
        togglePwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // 显示为普通文本
                loginEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                // 显示为密码
                loginEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // 保持切换后光标位置
            loginEtPwd.setSelection(loginEtPwd.getText().toString().length());
        });

    }

    /**
     * Highlights the chosen tab's text, shows only its underline and shows only its input panel;
     * it must be called after every change to loginType.
     */
    private void setLoginTypeUI() {
        if (loginType == 0) {
            tvLoginCode.setTextColor(ArmsUtils.getColor(this, R.color.primary_text_color));
            vLoginCode.setVisibility(View.VISIBLE);
            tvLoginPwd.setTextColor(ArmsUtils.getColor(this, R.color.text_lightest_color));
            vLoginPwd.setVisibility(View.GONE);

            llCode.setVisibility(View.VISIBLE);
            llPwd.setVisibility(View.GONE);
        } else {
            tvLoginCode.setTextColor(ArmsUtils.getColor(this, R.color.text_lightest_color));
            vLoginCode.setVisibility(View.GONE);
            tvLoginPwd.setTextColor(ArmsUtils.getColor(this, R.color.primary_text_color));
            vLoginPwd.setVisibility(View.VISIBLE);

            llCode.setVisibility(View.GONE);
            llPwd.setVisibility(View.VISIBLE);
        }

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
    public void showMessage(String message) {
        ToastUtil.normal(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws at once on a null intent instead of passing it to the start call.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.iv_back, R.id.login_btn_code, R.id.login_btn_login, R.id.login_cb_remember, R.id.login_btn_verify, R.id.login_ll_remember
            , R.id.ll_login_code, R.id.ll_login_pwd, R.id.login_ll_agreement, R.id.login_forget_pwd, R.id.login_register, R.id.login_tv_user_agreement, R.id.tv_set_host})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;

            // Tapping a tab only switches the visible panel; text typed in either panel is kept.
            case R.id.ll_login_code:
                loginType = 0;
                setLoginTypeUI();
                break;

            case R.id.ll_login_pwd:
                loginType = 1;
                setLoginTypeUI();
                break;

            case R.id.login_btn_code:
                // Both login buttons check agreement first, then that both fields are filled.
                if (!isAgree) {
                    showMessage("请勾选用户协议！");
                } else {
                    if (!TextUtils.isEmpty(loginEtAccountCode.getText().toString())
                            && !TextUtils.isEmpty(loginEtCode.getText().toString())) {

                        map.clear();
                        // The account is encrypted before sending, while the SMS code goes in
                        // plain text.
                        String name = DESUtils.desEncrypt(loginEtAccountCode.getText().toString(), "DES_KEY_PLACEHOLDER");//账号（手机号）
                        map.put("username", name);
                        map.put("userType", 1);
                        // The request numbers modes differently from the loginType field: code
                        // login is sent as 2 here although the field stores 0.
                        map.put("loginType", 2);//登录方式 验证码登录
                        map.put("captcha", loginEtCode.getText().toString());//验证码
                        map.put("productCode", "EXCHANGE_POWER_APP");
                        // The raw account is passed next to the body, and the password argument is
                        // null because a one-time code must not be stored as a password.
                        mPresenter.login(CommonUtil.toRequestBody(false, map), loginEtAccountCode.getText().toString(), null);//验证码不是密码，不保存

                    } else {
                        showMessage("用户名或验证码不能为空！");
                    }
                }
                break;

            case R.id.login_btn_login:
                if (!isAgree) {
                    showMessage("请勾选用户协议！");
                } else {
                    if (!TextUtils.isEmpty(loginEtAccountPwd.getText().toString())
                            && !TextUtils.isEmpty(loginEtPwd.getText().toString())) {

                        map.clear();
                        // Account and password are each encrypted on their own with the same key.
                        String name = DESUtils.desEncrypt(loginEtAccountPwd.getText().toString(), "DES_KEY_PLACEHOLDER");//登录时用户名需要加密
                        map.put("username", name);//账号（手机号）
                        String passwd = DESUtils.desEncrypt(loginEtPwd.getText().toString(), "DES_KEY_PLACEHOLDER");//登录时密码需要加密
                        map.put("password", passwd);//密码
                        map.put("userType", 1);
                        map.put("loginType", 1);//登录方式 密码登录
                        map.put("productCode", "EXCHANGE_POWER_APP");
                        // Unlike code login, the raw account and password are both passed
                        // alongside the body.
                        mPresenter.login(CommonUtil.toRequestBody(false, map), loginEtAccountPwd.getText().toString(), loginEtPwd.getText().toString());
                    } else {
                        showMessage("用户名或密码不能为空！");
                    }
                }
                break;

            case R.id.login_btn_verify:
                // The number is trimmed before both the empty check and the format check, so
                // surrounding spaces do not make it fail.
                if (!TextUtils.isEmpty(loginEtAccountCode.getText().toString().trim()) && CommonUtil.isMobile(loginEtAccountCode.getText().toString().trim())) {
                    // Any old code is cleared so a stale value cannot be sent with the new
                    // request.
                    loginEtCode.getText().clear();
                    // A new timer every time: 60000 ms total with 1000 ms ticks gives 60 updates
                    // on the verify button.
                    timerUtils = new CountDownTimerUtils(loginBtnVerify, 60000L, 1000L);
                    timerUtils.start();

                    // The countdown starts before the request is sent, so the button cannot be
                    // tapped twice while the request is still running.
                    mPresenter.sendMsgCode(loginEtAccountCode.getText().toString().trim());
                } else {
                    showMessage("手机号格式不正确，请重新输入");
                }

                break;

            case R.id.login_forget_pwd:
                launchActivity(new Intent(this, ResetPwdActivity.class));
                break;

            case R.id.login_cb_remember:
            case R.id.login_ll_remember:
                // Flips the box and writes the new state to MMKV at once, so the next initData
                // reads the same choice.
                if (loginCbRemember.isChecked()) {
                    loginCbRemember.setChecked(false);
                    MmkvHelper.getInstance().getMmkv().encode("remember_pwd", false);
                } else {
                    loginCbRemember.setChecked(true);
                    MmkvHelper.getInstance().getMmkv().encode("remember_pwd", true);
                }

                break;

            case R.id.login_ll_agreement:

                // Button backgrounds follow the flag: pink while unchecked, brown once agreed, and
                // the left icon of the agreement text changes with them.
                if (isAgree) {
                    loginBtnCode.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.shape_pink_btn));
                    loginBtnLogin.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.shape_pink_btn));

                    isAgree = false;
                    CommonUtil.setLeftIcon(loginTvUserAgreementOperation, ArmsUtils.getDrawablebyResource(this, R.mipmap.ic_unchecked));

                } else {

                    loginBtnCode.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.shape_brown_btn));
                    loginBtnLogin.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.shape_brown_btn));
                    isAgree = true;
                    CommonUtil.setLeftIcon(loginTvUserAgreementOperation, ArmsUtils.getDrawablebyResource(this, R.mipmap.ic_checked));
                }
                break;

            case R.id.login_register:
                launchActivity(new Intent(this, PreLoginActivity.class));
                break;

            case R.id.tv_set_host:
                launchActivity(new Intent(this, ISettingActivity.class));
                break;

            case R.id.login_tv_user_agreement:
                // Opens the agreement page in WebActivity by passing its address as the webUrl
                // extra, and calls startActivity directly without going through launchActivity.
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("webUrl", "http://agreement.example:8688/h5/index.html#/pages/index/index");
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
