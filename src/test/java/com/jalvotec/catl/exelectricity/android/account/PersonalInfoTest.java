/*
 * Logs in and waits for the server's profile to fill the personal info screen. It then enters edit
 * mode, changes the name and birth date, picks an image that the screen uploads, and saves. A bad
 * email must be refused while an empty one is accepted. The saved profile is read back from the
 * server, the stored avatar URL is downloaded and checked to be a PNG, and the cached user_info is
 * compared too. avatar reads the screen's private absoluteUrl field by reflection.
 */
package com.jalvotec.catl.exelectricity.android.account;

import static com.jalvotec.catl.exelectricity.android.account.Ui.click;
import static com.jalvotec.catl.exelectricity.android.account.Ui.text;
import static com.jalvotec.catl.exelectricity.android.account.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.UserInfo;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.PersonalInfoActivity;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Personal info: the profile is shown, edited (name, birth date, sex) and saved with a new avatar uploaded to the object store.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // decodes the picked image as a device does
public class PersonalInfoTest {
    private static final String PHONE = "13800000061";

    @Test
    public void editsTheProfileWithANewAvatar() throws Exception {
        AppTest.login(PHONE);
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        // The name arrives asynchronously, so the test waits for it; the default name ends with
        // the phone's last four digits.
        AppTest.waitFor(() -> "用户0061".equals(text(info, R.id.personal_et_name)));
        assertEquals("138****0061", text(info, R.id.personal_et_phone));
        assertEquals("未知", text(info, R.id.personal_tv_sex));
        // Save stays hidden until the edit button in the title bar is tapped.
        assertEquals(View.GONE, info.findViewById(R.id.personal_btn_save).getVisibility());

        click(info, R.id.tv_right_text);   // 编辑
        type(info, R.id.personal_et_name, "小明");
        click(info, R.id.personal_tv_birth);
        // pickDate answers the date dialog; the label zero-pads month and day, so 5 and 17 read as
        // 05-17.
        AppTest.pickDate(1990, 5, 17);
        assertEquals("1990-05-17", text(info, R.id.personal_tv_birth));
        click(info, R.id.personal_ri_image);
        Ui.pick(info);
        // The image is uploaded in the background, so saving waits until absoluteUrl holds the
        // uploaded address.
        AppTest.waitFor(() -> avatar(info) != null && avatar(info).contains("/upload/"));   // signed upload done

        type(info, R.id.personal_et_email, "bad-mail");
        click(info, R.id.personal_btn_save);
        assertEquals("邮箱格式输入不正确,请重新输入", ShadowToast.getTextOfLatestToast());
        // Clearing the email lets save go through, so an empty email counts as not given.
        type(info, R.id.personal_et_email, "");
        click(info, R.id.personal_btn_save);
        // Saving is done once the title button shows its pre-edit label again and the email field
        // is hidden.
        AppTest.waitFor(() -> "编辑".equals(text(info, R.id.tv_right_text)) && !info.findViewById(R.id.personal_et_email).isShown());

        JSONObject user = AppTest.call("GET", "/upf/member/getMobilePlatformUserInfo", null,
                MmkvHelper.getInstance().getMmkv().decodeString("token")).getJSONObject("data");
        assertEquals("小明", user.getString("nickName"));
        assertEquals("0", user.getString("sex"));   // left 未知
        assertEquals("1990-05-17", user.getString("birthDate"));
        String url = user.getString("avatarOss");
        assertEquals(avatar(info), url);
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(new String(r.body().bytes(), StandardCharsets.ISO_8859_1).startsWith("\u0089PNG"));   // the picked PNG was stored
        }
        UserInfo cached = MmkvHelper.getInstance().getObject("user_info", UserInfo.class);
        assertEquals("小明", cached.getNickName());
        assertEquals(url, cached.getAvatarOss());   // what the mine tab shows

        click(info, R.id.tv_right_text);
        click(info, R.id.personal_tv_sex);
        // The sex choice is a dialog; tapping its male item updates the label right away.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sex_male).performClick();
        assertEquals("男", text(info, R.id.personal_tv_sex));
    }

    private static String avatar(PersonalInfoActivity info) {
        try {
            Field f = PersonalInfoActivity.class.getDeclaredField("absoluteUrl");
            f.setAccessible(true);
            return (String) f.get(info);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
