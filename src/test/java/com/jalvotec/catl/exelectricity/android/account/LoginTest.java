/*
 * Drives the login screen against the test backend. It covers a password login that stores the
 * session and the remembered password, an SMS code login that stores no password, and the refusals
 * the screen shows. setUp registers the phone through AppTest.login and then removes the session
 * keys, so each test starts logged out with an account the server knows. waitForMain ties each
 * success to the main screen starting and the login screen finishing.
 */
package com.jalvotec.catl.exelectricity.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.jalvotec.catl.exelectricity.android.account.Ui.click;
import static com.jalvotec.catl.exelectricity.android.AppTest.started;
import static com.jalvotec.catl.exelectricity.android.account.Ui.text;
import static com.jalvotec.catl.exelectricity.android.account.Ui.type;

import android.content.Intent;

import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.UserInfo;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.LoginActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Log in: password or SMS code against the backend stand-in, stored session, remembered password, refusals.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13800000011";
    private MMKV mmkv;

    @Before
    public void setUp() {
        AppTest.server();
        AppTest.login(PHONE);  // registers the phone; the session it stores is dropped below
        mmkv = MmkvHelper.getInstance().getMmkv();
        // The last phone is kept under a key outside this list, which is why the account field
        // still comes prefilled.
        for (String key : new String[]{"token", "userId", "login", "user_info", "login_pwd"}) {
            mmkv.remove(key);
        }
    }

    @Test
    public void passwordLoginStoresTheSessionAndRemembersThePassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(PHONE, text(login, R.id.login_et_account_pwd));   // last phone prefilled
        type(login, R.id.login_et_pwd, AppTest.PWD);
        click(login, R.id.login_ll_remember);
        click(login, R.id.login_ll_agreement);
        click(login, R.id.login_btn_login);

        Intent main = waitForMain(login);
        // login_from is 1 for this path. RegisterTest sees 2 after registering, and 0 here would
        // mean the extra is missing.
        assertEquals(1, main.getIntExtra("login_from", 0));
        assertTrue(mmkv.decodeBool("login", false));
        assertNotNull(mmkv.decodeString("token"));
        assertEquals(PHONE, MmkvHelper.getInstance().getObject("user_info", UserInfo.class).getPhonenumber());
        assertEquals(AppTest.PWD, mmkv.decodeString("login_pwd"));

        // A fresh login screen shows the value stored under login_pwd in the password field.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(AppTest.PWD, text(again, R.id.login_et_pwd));
    }

    @Test
    public void smsCodeLoginKeepsNoCodeAsPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.ll_login_code);
        click(login, R.id.login_btn_verify);
        // Waits for both the code the server recorded and a toast from the screen, so the request
        // has returned before the code is typed.
        AppTest.waitFor(() -> AppTest.server().lastSmsCode(PHONE) != null && ShadowToast.shownToastCount() > 0);
        type(login, R.id.login_et_code, AppTest.server().lastSmsCode(PHONE));
        click(login, R.id.login_ll_agreement);
        click(login, R.id.login_btn_code);

        waitForMain(login);
        assertNotNull(mmkv.decodeString("token"));
        // Unlike the password in the test above, the code is not written to login_pwd.
        assertNull(mmkv.decodeString("login_pwd"));
    }

    @Test
    public void refusesWithTheScreensMessages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The checks run in a fixed order: with the agreement unticked that message wins even
        // though the password is empty. After ticking it, the empty-field message follows.
        click(login, R.id.login_btn_login);
        assertEquals("请勾选用户协议！", ShadowToast.getTextOfLatestToast());
        click(login, R.id.login_ll_agreement);
        click(login, R.id.login_btn_login);
        assertEquals("用户名或密码不能为空！", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_et_pwd, "wrong-pwd");
        click(login, R.id.login_btn_login);
        // The server refuses the wrong password, so the toast arrives asynchronously and no token
        // is stored.
        AppTest.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(mmkv.decodeString("token"));

        click(login, R.id.ll_login_code);
        // A seven-digit number is refused by the screen itself, so the toast is checked at once
        // without waiting.
        type(login, R.id.login_et_account_code, "1380000");
        click(login, R.id.login_btn_verify);
        assertEquals("手机号格式不正确，请重新输入", ShadowToast.getTextOfLatestToast());
    }

    private static Intent waitForMain(LoginActivity login) {
        Intent main = started(MainActivity.class);
        assertTrue(login.isFinishing());
        return main;
    }
}
