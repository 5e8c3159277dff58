/*
 * Runs a two-stage screen: the user first proves ownership of a phone number with a six-digit SMS
 * code, then sets a new six-digit payment password. Both stages live in one layout, and the
 * visibility of the verify panel versus the password panel tells the confirm button which stage is
 * active. Requests go through the injected presenter, and each request is built in the one shared
 * map. The presenter reports a successful code check by calling onCheckMsgCodeSuccess, which swaps
 * the panels so the next confirm press runs the password checks instead.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.jalvotec.catl.exelectricity.android.app.utils.SimpleLetterAndNumCheck;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerAuthenticationComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.AuthenticationContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.AuthenticationPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.PayPsdInputView;
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.VerifyCodeView;

import java.util.HashMap;
import java.util.Map;

public class AuthenticationActivity extends BaseActivity<AuthenticationPresenter> implements AuthenticationContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.confirm_et_phone_no)
    EditText confirmEtPhoneNo;
    @BindView(R.id.verify_code_view)
    VerifyCodeView verifyCodeView;
    @BindView(R.id.tv_getMsgCode)
    Button tvGetMsgCode;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.ll_verify)
    LinearLayout llVerify;
    @BindView(R.id.ppv_new_pwd)
    PayPsdInputView ppvNewPwd;
    @BindView(R.id.ppv_new_pwd_again)
    PayPsdInputView ppvNewPwdAgain;
    @BindView(R.id.ll_set_pay_pwd)
    LinearLayout llSetPayPwd;
    private LoadingDialog loadingDialog;
    private CountDownTimerUtils timerUtils;
    /**
     * Holds the SMS code only once the code view reports complete input; it stays null until then,
     * so the confirm button rejects a press made before any code has been entered.
     */
    private String code;
    /**
     * Reused by all three request builders; each one clears it first so keys from an earlier
     * request, such as "status", are not sent with the next one.
     */
    private Map<String, Object> map = new HashMap<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Must run before initData, because initData and the click handlers call through
        // mPresenter, which this injection sets.
        DaggerAuthenticationComponent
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
        return R.layout.activity_authentication;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("身份验证");
        loadingDialog = new LoadingDialog(this);
        // Starting with the verify panel shown and the password panel gone puts the screen in
        // stage one, which onViewClicked detects by checking llVerify's visibility.
        llVerify.setVisibility(View.VISIBLE);
        llSetPayPwd.setVisibility(View.GONE);
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Keeps only the last completed entry; an incomplete or invalid entry leaves the
                // previous value in place because invalidContent does nothing.
                code = verifyCodeView.getEditContent();
            }

            @Override
            public void invalidContent() {

            }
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

    @Override
    public void showMessage(String message) {
        ToastUtil.normal(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.iv_back, R.id.btn_sure, R.id.tv_getMsgCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_getMsgCode:
                // The trimmed number must be non-empty and pass CommonUtil.isMobile before
                // anything is sent; otherwise only a toast appears and no countdown starts.
                if (TextUtils.isEmpty(confirmEtPhoneNo.getText().toString().trim()) || !CommonUtil.isMobile(confirmEtPhoneNo.getText().toString().trim())) {
                    showMessage("手机号格式不正确，请重新输入");
                } else {
                    verifyCodeView.clearCode();
                    //开始倒计时
                    timerUtils = new CountDownTimerUtils(tvGetMsgCode, 60000, 1000);
                    timerUtils.start();
                    doSendMsg();
                }
                break;
            case R.id.btn_sure:
                // The panel visibility is the stage flag: while it is visible the press validates
                // the phone and code, and after onCheckMsgCodeSuccess hides it the same button
                // submits the password.
                if (llVerify.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(confirmEtPhoneNo.getText().toString().trim()) || !CommonUtil.isMobile(confirmEtPhoneNo.getText().toString().trim())) {
                        showMessage("手机号格式不正确，请重新输入");
                    } else if (code == null || code.length() != 6) {
                        showMessage("请输入6位短信验证码");
                    } else {
                        doVerifyMsgCode();
                    }
                } else {
                    doSetPwd();
                }
                break;
        }
    }

    private void doSetPwd() {
        // Both inputs must hold at least six characters before they are compared; shorter input
        // stops here with a format message.
        if (ppvNewPwd.getText().length() < 6 || ppvNewPwdAgain.getText().length() < 6) {
            showMessage("密码格式不规范，请重新输入");
            return;
        }
        if (!TextUtils.equals(ppvNewPwd.getText().toString(), ppvNewPwdAgain.getText().toString().trim())) {
            showMessage("两次输入密码不一致，请检查后重新输入");
            return;
        }
        // A true result from the letter-and-number check rejects the password as consecutive
        // digits.
        if (SimpleLetterAndNumCheck.simpleLetterAndNumCheck(ppvNewPwdAgain.getPasswordString())) {
            showMessage("密码不能为连续数字，请重新输入");
            return;
        }
        // The new payment password is compared with the value stored under "login_pwd" in MMKV and
        // rejected if the two are equal.
        if (TextUtils.equals(MmkvHelper.getInstance().getMmkv().decodeString("login_pwd"), ppvNewPwdAgain.getPasswordString())) {
            showMessage("密码不能为登录密码，请重新输入");
            return;
        }
        map.clear();
        map.put("payPassword", ppvNewPwdAgain.getPasswordString());
        // The request always carries the fixed type value 3 alongside the password.
        map.put("payPassWordType", 3);
        mPresenter.setPayPassword(map);
    }

    private void doVerifyMsgCode() {
        map.clear();
        map.put("phone", confirmEtPhoneNo.getText().toString().trim());
        map.put("code", code);
        mPresenter.checkMsgCode(map);
    }

    private void doSendMsg() {
        map.clear();
        map.put("phone", confirmEtPhoneNo.getText().toString().trim());
        // The phone number is sent together with the fixed status string "1".
        map.put("status", "1");
        mPresenter.getMsgCode(map);
    }

    @Override
    public void onCheckMsgCodeSuccess() {
        //验证码验证通过
        llVerify.setVisibility(View.GONE);
        // Swapping the panels here moves the confirm button into the password stage of
        // onViewClicked.
        llSetPayPwd.setVisibility(View.VISIBLE);
    }
}
