/*
 * Covers the settings screen for a logged-in user; setUp logs in and keeps the session token for
 * direct server calls. The first test sizes and clears the cache, checks the update dialog and
 * opens the terms page. The second sets a pay password, modifies it, confirms it on the server and
 * checks that the account safety screen agrees. The third logs out and confirms the old token is
 * refused. shown compares visibility with VISIBLE, so both GONE and INVISIBLE count as hidden.
 */
package com.jalvotec.catl.exelectricity.android.account;

import static com.jalvotec.catl.exelectricity.android.account.Ui.click;
import static com.jalvotec.catl.exelectricity.android.AppTest.started;
import static com.jalvotec.catl.exelectricity.android.account.Ui.text;
import static com.jalvotec.catl.exelectricity.android.account.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.ui.WebActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.AccountSafetyActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.LoginActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ModifyPayPwdActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.SetPayPwdActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.SettingActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings: version check, clear cache, terms page, pay password set and modified through the screens it opens, log out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private static final String PHONE = "13800000051";
    private String token;

    @Before
    public void setUp() {
        AppTest.login(PHONE);
        token = MmkvHelper.getInstance().getMmkv().decodeString("token");
    }

    @Test
    public void checksTheVersionClearsTheCacheAndOpensTheTerms() throws Exception {
        // One cache file of 4096 zero bytes gives the 4.00KB label: 4096 / 1024 = 4, shown with
        // two decimals.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "tiles.bin").toPath(), new byte[4096]);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("4.00KB", text(setting, R.id.set_tv_cache));
        click(setting, R.id.set_ll_clear_cache);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        // Confirming the dialog empties the whole cache directory, not just the file written
        // above.
        assertEquals(0, setting.getCacheDir().listFiles().length);

        click(setting, R.id.set_ll_check_update);   // the app is 1.0.0, the server offers 1.0.1
        // The dialog appears only after the server answers, so the test waits until the latest
        // dialog has the message view.
        AppTest.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("1. 优化换电流程\n2. 修复已知问题", ((TextView) update.findViewById(R.id.tv_msg)).getText().toString());

        click(setting, R.id.set_ll_contract);
        // The terms row starts the web screen with a webUrl extra ending in the terms page route.
        assertTrue(started(WebActivity.class).getStringExtra("webUrl").endsWith("#/pages/termsAgreement/termsAgreement"));
    }

    @Test
    public void payPasswordIsSetThenModified() {
        ActivityController<SettingActivity> ctl = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity setting = ctl.get();
        // The pay password rows depend on server state, so the test waits for set to be shown and
        // modify hidden before tapping.
        AppTest.waitFor(() -> shown(setting, R.id.set_ll_set_pay_password) && !shown(setting, R.id.set_ll_modify_pay_password));
        click(setting, R.id.set_ll_set_pay_password);
        SetPayPwdActivity set = Robolectric.buildActivity(SetPayPwdActivity.class, started(SetPayPwdActivity.class)).setup().get();
        type(set, R.id.set_pay_ppv_pwd, "123456");
        type(set, R.id.set_pay_ppv_pwd_again, "123456");
        click(set, R.id.set_pay_btn_sure);
        // 123456 is refused by the screen with a toast; 135790 passes and the screen finishes.
        assertEquals("密码不能为连续数字，请重新输入", ShadowToast.getTextOfLatestToast());
        type(set, R.id.set_pay_ppv_pwd, "135790");
        type(set, R.id.set_pay_ppv_pwd_again, "135790");
        click(set, R.id.set_pay_btn_sure);
        AppTest.waitFor(set::isFinishing);

        ctl.pause().resume();   // back on settings: the rows follow the new state
        AppTest.waitFor(() -> !shown(setting, R.id.set_ll_set_pay_password) && shown(setting, R.id.set_ll_forgot_pay_password));
        click(setting, R.id.set_ll_modify_pay_password);
        ModifyPayPwdActivity modify = Robolectric.buildActivity(ModifyPayPwdActivity.class, started(ModifyPayPwdActivity.class)).setup().get();
        type(modify, R.id.modify_pay_ppv_old_pwd, "135790");
        type(modify, R.id.modify_pay_ppv_new_pwd, "246801");
        type(modify, R.id.modify_pay_ppv_new_pwd_again, "246801");
        click(modify, R.id.modify_pay_btn_sure);
        AppTest.waitFor(modify::isFinishing);
        JSONObject check = new JSONObject();
        check.put("payPassword", "246801");
        // The server checks the new password directly with the test's token and answers data TRUE
        // for a match.
        assertEquals(Boolean.TRUE, AppTest.call("POST", "/pay/userExtend/checkPayPassword", check, token).get("data"));

        click(setting, R.id.set_ll_account_and_safety);
        AccountSafetyActivity safety = Robolectric.buildActivity(AccountSafetyActivity.class, started(AccountSafetyActivity.class)).setup().get();
        // The phone is masked to its first three and last four digits.
        assertEquals("138****0051", text(safety, R.id.safety_tv_phone));
        AppTest.waitFor(() -> shown(safety, R.id.safety_ll_modify_pay_password) && !shown(safety, R.id.safety_ll_set_pay_password));
    }

    @Test
    public void logOutEndsTheSessionAndReturnsToLogin() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.set_btn_login_out);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        Intent login = started(LoginActivity.class);
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(setting.isFinishing());
        assertFalse(MmkvHelper.getInstance().getMmkv().decodeBool("login", false));
        // The token key is removed asynchronously, so the test waits for it rather than asserting
        // at once.
        AppTest.waitFor(() -> !MmkvHelper.getInstance().getMmkv().containsKey("token"));
        // the logout reached the server with the session's token: that token no longer works
        assertEquals(401, AppTest.call("GET", "/upf/member/getMobilePlatformUserInfo", null, token).getIntValue("code"));
    }

    /**
     * Throws NullPointerException if the id is not in the activity's layout.
     */
    private static boolean shown(android.app.Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
