/*
 * Walks registration from the login screen through the register link, the user-type screen and
 * then the form, building each from the intent the previous tap started. The SMS code is read from
 * what the server recorded for the phone. Success means the main screen starts with login_from 2,
 * the mobile number is stored, and the server reports the account's sourceType. The second test
 * starts the form directly and steps through the refusals in the order the screen checks them.
 */
package com.jalvotec.catl.exelectricity.android.account;

import static com.jalvotec.catl.exelectricity.android.account.Ui.click;
import static com.jalvotec.catl.exelectricity.android.AppTest.started;
import static com.jalvotec.catl.exelectricity.android.account.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.LoginActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MainActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.PreLoginActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Register: login screen → user type → SMS code → registration, then signed in as the new user.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private static final String PHONE = "13800000021";

    @Before
    public void setUp() {
        AppTest.server();
    }

    @Test
    public void aNewUserRegistersFromTheLoginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_register);
        PreLoginActivity pre = Robolectric.buildActivity(PreLoginActivity.class, started(PreLoginActivity.class)).setup().get();
        // The company row picks the user type passed on to the registration form; it later shows
        // up as sourceType 3.
        click(pre, R.id.pre_login_ll_company);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, started(RegisterActivity.class)).setup().get();

        type(register, R.id.register_et_account, PHONE);
        click(register, R.id.register_tv_verify);
        // The code must exist on the server before it is typed, so the test waits for the send
        // request to finish.
        AppTest.waitFor(() -> AppTest.server().lastSmsCode(PHONE) != null);
        type(register, R.id.register_et_verify, AppTest.server().lastSmsCode(PHONE));
        type(register, R.id.register_et_pwd, AppTest.PWD);
        type(register, R.id.register_et_pwd_again, AppTest.PWD);
        click(register, R.id.register_ll_agreement);
        click(register, R.id.login_btn_register);

        Intent main = started(MainActivity.class);
        assertEquals(2, main.getIntExtra("login_from", 0));
        assertTrue(register.isFinishing());
        // The server call below uses the token stored by registration, so the account checked is
        // the one just created.
        String token = MmkvHelper.getInstance().getMmkv().decodeString("token");
        assertEquals(PHONE, MmkvHelper.getInstance().getMmkv().decodeString("login_mobile"));
        // the chosen user type is the account's sourceType (企业用户 = 3)
        assertEquals(3, AppTest.call("GET", "/pay/userExtend/getPersonalCenter", null, token).getJSONObject("data").getIntValue("sourceType"));
    }

    @Test
    public void refusesWithTheScreensMessages() {
        // Starting the form directly with a type extra skips the user-type screen.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, new Intent().putExtra("type", "2")).setup().get();
        click(register, R.id.login_btn_register);
        assertEquals("请勾选用户协议！", ShadowToast.getTextOfLatestToast());
        click(register, R.id.register_ll_agreement);
        type(register, R.id.register_et_account, "13800000022");
        type(register, R.id.register_et_verify, "123456");
        type(register, R.id.register_et_pwd, AppTest.PWD);
        // Every field is filled but the repeated password differs by one character, so only the
        // match check can fail.
        type(register, R.id.register_et_pwd_again, AppTest.PWD + "x");
        click(register, R.id.login_btn_register);
        assertEquals("两次输入密码不一致，请检查后重新输入", ShadowToast.getTextOfLatestToast());
        type(register, R.id.register_et_pwd_again, AppTest.PWD);
        click(register, R.id.login_btn_register);
        // With matching passwords the form reaches the server, which rejects the made-up code.
        // nextStarted being null shows no screen was opened.
        AppTest.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, AppTest.nextStarted(register));
    }
}
