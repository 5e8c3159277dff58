/*
 * Resets a password from the login screen's forgot link. The phone gets a new SMS code and the
 * code is checked. The same screen then switches to the new-password step, and submitting returns
 * to login with no session left. loginWith posts straight to the login endpoint with phone and
 * password encrypted by DESUtils, to show the new password is accepted and the old one refused.
 * The second test covers the screen's own checks and a code the server rejects.
 */
package com.jalvotec.catl.exelectricity.android.account;

import static com.jalvotec.catl.exelectricity.android.account.Ui.click;
import static com.jalvotec.catl.exelectricity.android.AppTest.started;
import static com.jalvotec.catl.exelectricity.android.account.Ui.text;
import static com.jalvotec.catl.exelectricity.android.account.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.DESUtils;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.LoginActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ResetPwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Reset the password: from the login screen, SMS code check, then the new password; back to login.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPwdTest {
    private static final String PHONE = "13800000031";
    private static final String NEW_PWD = "new123456";

    @Before
    public void setUp() {
        AppTest.server();
    }

    @Test
    public void aForgottenPasswordIsResetBySmsCode() {
        AppTest.login(PHONE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_forget_pwd);
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, started(ResetPwdActivity.class)).setup().get();

        type(reset, R.id.resetPwd_et_phone, PHONE);
        String loginCode = AppTest.server().lastSmsCode(PHONE);      // the one AppTest.login registered with
        click(reset, R.id.resetPwd_tv_verify_send);
        // AppTest.login already left a code for this phone, so the wait compares against it until
        // the reset's own code arrives.
        AppTest.waitFor(() -> !java.util.Objects.equals(AppTest.server().lastSmsCode(PHONE), loginCode));
        type(reset, R.id.resetPwd_et_msg_code, AppTest.server().lastSmsCode(PHONE));
        click(reset, R.id.resetPwd_btn_next);
        // After the code is accepted the same activity moves to its second step, seen as the
        // button text and title changing; no new screen is built.
        AppTest.waitFor(() -> "提交".equals(text(reset, R.id.resetPwd_btn_next)));
        assertEquals("设置新密码", text(reset, R.id.tv_title));

        type(reset, R.id.resetPwd_et_pwd, NEW_PWD);
        type(reset, R.id.resetPwd_et_pwd_again, NEW_PWD);
        click(reset, R.id.resetPwd_btn_next);
        started(LoginActivity.class);
        assertTrue(reset.isFinishing());
        // Resetting clears the login flag and token that AppTest.login had stored.
        assertFalse(MmkvHelper.getInstance().getMmkv().decodeBool("login", false));
        assertNull(MmkvHelper.getInstance().getMmkv().decodeString("token"));
        // loginWith returns the response code: 200 for the new password and 500 for AppTest.PWD,
        // which no longer works.
        assertEquals(200, loginWith(NEW_PWD));
        assertEquals(500, loginWith(AppTest.PWD));
    }

    @Test
    public void refusesWithTheScreensMessages() {
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class).setup().get();
        type(reset, R.id.resetPwd_et_phone, "12345");
        click(reset, R.id.resetPwd_tv_verify_send);
        assertEquals("手机号格式不正确，请重新输入", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.resetPwd_et_phone, "13800000032");  // never sent a code
        // A five-digit code is refused by the screen itself, so the toast is asserted without
        // waiting.
        type(reset, R.id.resetPwd_et_msg_code, "12345");
        click(reset, R.id.resetPwd_btn_next);
        assertEquals("验证码输入不正确，请重新输入", ShadowToast.getTextOfLatestToast());
        // A six-digit code passes the screen but the server rejects it, so the test waits for the
        // toast and the button still shows the first step.
        type(reset, R.id.resetPwd_et_msg_code, "000000");
        click(reset, R.id.resetPwd_btn_next);
        AppTest.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("下一步", text(reset, R.id.resetPwd_btn_next));
    }

    private static int loginWith(String pwd) {
        JSONObject body = new JSONObject();
        // Both fields are DES encrypted with the same key string before posting.
        body.put("username", DESUtils.desEncrypt(PHONE, "DES_KEY_PLACEHOLDER"));
        body.put("password", DESUtils.desEncrypt(pwd, "DES_KEY_PLACEHOLDER"));
        body.put("loginType", 1);
        return AppTest.call("POST", "/upf/user/common/login", body, null).getIntValue("code");
    }
}
