/*
 * Drives the host-settings screen under Robolectric and uses the MMKV store from MmkvHelper as the
 * state the screens and the asserts share. The first test points the stored hosts at an address
 * where nothing listens, opens the settings screen from the login screen, and types the test
 * server's hosts. It then checks the values under domain, domain_2, tcpHost and prefix, and logs
 * in from the login screen. The second test submits blank host fields and checks that domain and
 * domain_2 still hold the server's URLs.
 */
package com.jalvotec.catl.exelectricity.android.account;

import static com.jalvotec.catl.exelectricity.android.account.Ui.click;
import static com.jalvotec.catl.exelectricity.android.AppTest.started;
import static com.jalvotec.catl.exelectricity.android.account.Ui.text;
import static com.jalvotec.catl.exelectricity.android.account.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.ui.ISettingActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.LoginActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.BackendServer;

/**
 * Host settings: the hosts typed on the settings screen are stored and the login screen's requests then go there.
 */
@RunWith(RobolectricTestRunner.class)
public class ISettingTest {
    /**
     * Phone number the first test logs in with before it rewrites the hosts.
     */
    private static final String PHONE = "13800000041";

    @Test
    public void storedHostsAreUsedByTheLoginScreenBehind() {
        BackendServer server = AppTest.server();
        AppTest.login(PHONE);
        MMKV mmkv = MmkvHelper.getInstance().getMmkv();
        mmkv.encode("domain", "http://127.0.0.1:1/v1/");  // a host where nothing listens
        mmkv.encode("domain_2", "http://127.0.0.1:1/");
        // The login entry is removed before the login screen is built, so that screen starts
        // without it.
        mmkv.remove("login");
        ActivityController<LoginActivity> loginCtl = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = loginCtl.get();

        click(login, R.id.tv_set_host);
        // The settings screen is built from the intent the login screen started, so it receives
        // whatever the login screen passed.
        ActivityController<ISettingActivity> setCtl = Robolectric.buildActivity(ISettingActivity.class, started(ISettingActivity.class));
        // Pause the caller, set up the new screen, then stop the caller: the order Android follows
        // when one activity opens another.
        loginCtl.pause();
        ISettingActivity setting = setCtl.setup().get();
        loginCtl.stop();
        // The second host field is prefilled from the domain_2 value stored above.
        assertEquals("http://127.0.0.1:1/", text(setting, R.id.et_host2_name));
        type(setting, R.id.et_host_name, server.domainUrl().replaceAll("/$", "") + " ");  // the screen trims and adds the slash
        type(setting, R.id.et_host2_name, server.domain2Url());
        type(setting, R.id.et_socket_host_name, server.tcpHost());
        type(setting, R.id.et_h5_host_name, server.prefixUrl());
        click(setting, R.id.btn_modify);
        assertTrue(setting.isFinishing());
        // domainUrl is typed without its trailing slash and with a space added, so this equality
        // shows that the screen normalises the value before storing it.
        assertEquals(server.domainUrl(), mmkv.decodeString("domain"));
        assertEquals(server.domain2Url(), mmkv.decodeString("domain_2"));
        assertEquals(server.tcpHost(), mmkv.decodeString("tcpHost"));
        assertEquals(server.prefixUrl(), mmkv.decodeString("prefix"));

        // Unwinds in reverse order: pause settings, bring the login screen back, then stop and
        // destroy settings.
        setCtl.pause();
        loginCtl.restart().resume();
        setCtl.stop().destroy();
        type(login, R.id.login_et_pwd, AppTest.PWD);
        click(login, R.id.login_ll_agreement);
        click(login, R.id.login_btn_login);
        // The stored hosts were first set to a dead address, so reaching MainActivity shows that
        // the login request used the hosts saved on the settings screen.
        started(MainActivity.class);
    }

    @Test
    public void clearedHostFieldsKeepTheStoredHosts() {
        BackendServer server = AppTest.server();
        MMKV mmkv = MmkvHelper.getInstance().getMmkv();
        // Both fields are cleared and submitted, and the stored domains must still equal the
        // server's URLs, so blanks must not overwrite them.
        ISettingActivity setting = Robolectric.buildActivity(ISettingActivity.class).setup().get();
        type(setting, R.id.et_host_name, "");
        type(setting, R.id.et_host2_name, "");
        click(setting, R.id.btn_modify);
        assertTrue(setting.isFinishing());
        assertEquals(server.domainUrl(), mmkv.decodeString("domain"));
        assertEquals(server.domain2Url(), mmkv.decodeString("domain_2"));
    }
}
