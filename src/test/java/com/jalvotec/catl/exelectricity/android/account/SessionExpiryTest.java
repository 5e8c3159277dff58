/*
 * Logs in, replaces the stored token with one the server does not know, and opens the personal
 * info screen, whose profile request then fails. The expiry screen must be started with type 0. It
 * is built from that intent and its button is tapped. Login must then start with a cleared task
 * while the stored login flag is false.
 */
package com.jalvotec.catl.exelectricity.android.account;

import static com.jalvotec.catl.exelectricity.android.account.Ui.click;
import static com.jalvotec.catl.exelectricity.android.AppTest.started;
import static com.jalvotec.catl.exelectricity.android.account.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.LoginActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.PersonalInfoActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.TransparentCommonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Session expiry: a request answered with the invalid-token code opens the expiry dialog, which leads back to login.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    @Test
    public void anExpiredTokenLeadsBackToLogin() {
        AppTest.login("13800000071");
        // Only the token changes and the login flag stays set, so the final check shows the expiry
        // flow cleared it.
        MmkvHelper.getInstance().getMmkv().encode("token", "expired-token");
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();

        Intent expiry = started(TransparentCommonDialog.class);
        assertEquals(0, expiry.getIntExtra("type", -1));
        TransparentCommonDialog dialog = Robolectric.buildActivity(TransparentCommonDialog.class, expiry).setup().get();
        assertEquals("检测到您的登录状态已过期,请重新登录", text(dialog, R.id.tvMessage));
        click(dialog, R.id.btn_konwn);
        Intent login = started(LoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK means screens opened under the old session are removed from the
        // back stack.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(dialog.isFinishing());
        assertFalse(MmkvHelper.getInstance().getMmkv().decodeBool("login", false));
    }
}
