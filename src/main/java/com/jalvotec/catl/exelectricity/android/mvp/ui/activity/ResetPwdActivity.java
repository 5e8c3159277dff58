/*
 * Runs a two-step password reset: the first step checks the phone number, sends an SMS code and
 * asks the presenter to verify it, and the second step submits a new password with that same code.
 * onVerifySuccess switches the screen to the second step and relabels the next button, and
 * onViewClicked reads that label to decide which step a click belongs to. Both requests fill the
 * shared map before calling the presenter. After a successful reset the stored login state is
 * cleared, the login screen is opened and this activity finishes.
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
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.CountDownTimerUtils;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerResetPwdComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ResetPwdContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.ResetPwdPresenter;

import java.util.HashMap;
import java.util.Map;

public class ResetPwdActivity extends BaseActivity<ResetPwdPresenter> implements ResetPwdContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.resetPwd_tv_verify)
    TextView resetPwdTvVerify;
    @BindView(R.id.resetPwd_tv_set)
    TextView resetPwdTvSet;
    @BindView(R.id.resetPwd_et_phone)
    EditText resetPwdEtPhone;
    @BindView(R.id.resetPwd_et_msg_code)
    EditText resetPwdEtMsgCode;
    @BindView(R.id.resetPwd_tv_verify_send)
    Button resetPwdTvVerifySend;
    @BindView(R.id.resetPwd_rl_verify)
    LinearLayout resetPwdRlVerify;
    @BindView(R.id.resetPwd_et_pwd)
    EditText resetPwdEtPwd;
    @BindView(R.id.resetPwd_et_pwd_again)
    EditText resetPwdEtPwdAgain;
    @BindView(R.id.resetPwd_rl_set)
    LinearLayout resetPwdRlSet;
    @BindView(R.id.resetPwd_btn_next)
    Button resetPwdBtnNext;

    /**
     * Holds the body fields for both doVerify and doResetPwd; each clears it first, so a verify
     * request never carries a newPassword left over from an earlier call.
     */
    private Map<String ,Object> map = new HashMap<>();
    /**
     * A new timer is made on every send request that passes the phone check; it drives the send
     * button's countdown.
     */
    private CountDownTimerUtils timerUtils;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app component and this view, then injects the
        // presenter used by the do* methods.
        DaggerResetPwdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Styles the status bar with a white background and dark icons, then returns this screen's
     * layout id.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //状态栏配置
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_reset_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        // Title for the first step; onVerifySuccess replaces it when the second step is shown.
        tvTitle.setText("重置密码");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

        // The presenter's messages and local validation errors all appear as toasts.
        ToastUtil.normal(this,message);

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

    @OnClick({R.id.iv_back, R.id.resetPwd_btn_next, R.id.resetPwd_tv_verify_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;

            case R.id.resetPwd_tv_verify_send:
                // An empty number and a badly formatted one give the same message; both checks use
                // the trimmed text.
                if (TextUtils.isEmpty(resetPwdEtPhone.getText().toString().trim()) || !CommonUtil.isMobile(resetPwdEtPhone.getText().toString().trim()))
                    showMessage("手机号格式不正确，请重新输入");
                else {
                    // Clears any code typed for an earlier send, so the code entered next is the
                    // one just requested.
                    resetPwdEtMsgCode.getText().clear();
                    // 60000 ms counted in 1000 ms ticks gives 60 updates on the send button.
                    timerUtils = new CountDownTimerUtils(resetPwdTvVerifySend, 60000, 1000);
                    timerUtils.start();
                    doSendMsg();  //发消息
                }

                break;
            case R.id.resetPwd_btn_next:
                // The button label is the step state: while it reads 下一步 a click verifies the
                // code, and after onVerifySuccess sets 提交 a click resets the password. Changing
                // either label string without changing the other place breaks this branch.
                if (TextUtils.equals(resetPwdBtnNext.getText().toString().trim(), "下一步")) {
                    // Only the length is checked here: "12345" is rejected locally, while any six
                    // characters go to the server.
                    if (resetPwdEtMsgCode.getText().length() != 6) {
                        showMessage("验证码输入不正确，请重新输入");
                        return;
                    }
                    doVerify();
                } else {
                    doResetPwd();
                }
                break;
        }
    }

    private void doResetPwd() {

        // Both fields need at least six characters, so a five-character password fails here before
        // the two entries are compared.
        if (resetPwdEtPwd.getText().length() < 6 || resetPwdEtPwdAgain.getText().length() < 6) {
            showMessage("密码格式不规范，请重新输入");
            return;
        }

        if (!TextUtils.equals(resetPwdEtPwd.getText().toString(), resetPwdEtPwdAgain.getText().toString().trim())) {
            showMessage("两次输入密码不一致，请检查后重新输入");
            return;
        }

        map.clear();
        map.put("phoneNumber", resetPwdEtPhone.getText().toString().trim());
        // The password is sent as typed, while the phone number and code are trimmed.
        map.put("newPassword", resetPwdEtPwd.getText().toString());
        // The code verified in step one is still in its hidden field and is sent again with the
        // new password.
        map.put("code", resetPwdEtMsgCode.getText().toString().trim());
        // The phone number goes in the request body and also as a separate argument to the
        // presenter.
        mPresenter.doResetPwd(CommonUtil.toRequestBody(false, map), resetPwdEtPhone.getText().toString().trim());
    }

    private void doVerify() {
        map.clear();
        map.put("phoneNumber", resetPwdEtPhone.getText().toString().trim());
        map.put("code", resetPwdEtMsgCode.getText().toString().trim());
        mPresenter.doVerifyMsgCode(CommonUtil.toRequestBody(false, map));
    }

    /**
     * Called by the presenter after the reset succeeds. It removes the stored login and token
     * entries and sets remember_pwd to false, then opens LoginActivity and finishes this screen so
     * Back does not return to the reset form.
     */
    @Override
    public void onResetSuccess() {

        showMessage("重置密码成功");

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        MmkvHelper.getInstance().getMmkv().remove("login");
        MmkvHelper.getInstance().getMmkv().remove("token");
        MmkvHelper.getInstance().getMmkv().encode("remember_pwd", false);

        Intent intent = new Intent(ResetPwdActivity.this, LoginActivity.class);
        launchActivity(intent);
        killMyself();
    }

    /**
     * Moves to the second step: the step labels swap colours and icons, the verify panel is
     * hidden, the password panel is shown, and the button label changes to the value onViewClicked
     * tests.
     */
    @Override
    public void onVerifySuccess() {
        resetPwdTvSet.setTextColor(ArmsUtils.getColor(this, R.color.text_deep_color));
        resetPwdTvVerify.setTextColor(ArmsUtils.getColor(this, R.color.text_lightest_color));
        CommonUtil.setLeftIcon(resetPwdTvVerify, ArmsUtils.getDrawablebyResource(this, R.mipmap.icon_first_gray));
        CommonUtil.setLeftIcon(resetPwdTvSet, ArmsUtils.getDrawablebyResource(this, R.mipmap.icon_second_blue));
        resetPwdBtnNext.setText("提交");
        tvTitle.setText("设置新密码");
        resetPwdRlVerify.setVisibility(View.GONE);
        resetPwdRlSet.setVisibility(View.VISIBLE);
    }

    private void doSendMsg() {
        // Sends the trimmed phone number, the same value that was just checked in onViewClicked.
        mPresenter.sendMsgCode(resetPwdEtPhone.getText().toString().trim());
    }
}
