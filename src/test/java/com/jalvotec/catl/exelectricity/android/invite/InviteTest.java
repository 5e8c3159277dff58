package com.jalvotec.catl.exelectricity.android.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.data.Constants;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.InviteActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Invite: the share sheet hands the page to the WeChat SDK (no WeChat app installed here). */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    /** ButterKnife lets one click through per main-looper turn; a turn dropped when an earlier test ended keeps it shut. */
    @Before
    public void openButterKnifeClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Test
    public void sharingToMomentsSendsTheRequestAndClosesTheSheet() {
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        assertEquals("[邀请好友, 邀请好友一起使用换电服务, 立即邀请]", AppTest.texts(invite.getWindow().getDecorView()).toString());
        invite.findViewById(R.id.btn_invite).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("[分享, 微信好友, 朋友圈, 取消]", AppTest.texts(sheet.getWindow().getDecorView()).toString());

        sheet.findViewById(R.id.ll_wx_friends).performClick();                 // 朋友圈: scene 1
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        assertEquals(1, MmkvHelper.getInstance().getMmkv().decodeInt("type", -1));
        assertEquals(2, Constants.loginOrShare);
        assertNull(AppTest.nextStarted(invite));                               // nothing to hand over to
    }
}
