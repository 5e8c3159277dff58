/*
 * Tests real-name certification on CertificationActivity. PictureSelectActivity.setPicture sets
 * what the picker hands back: a card image from Ui.card, or null, which the test treats as a plain
 * photo. pickBothSides logs in and picks the front and back sides, after which the screen fills
 * the name and ID number from the server's reading. Pressing next starts
 * CertificationResultActivity, which the test builds from the started Intent to read the verdict.
 * Success stores verify_status 1 and opens the screen read-only; a bad check digit leads to a
 * failure page that offers a retry.
 */
package com.jalvotec.catl.exelectricity.android.verify;

import static com.jalvotec.catl.exelectricity.android.account.Ui.card;
import static com.jalvotec.catl.exelectricity.android.account.Ui.click;
import static com.jalvotec.catl.exelectricity.android.account.Ui.pick;
import static com.jalvotec.catl.exelectricity.android.AppTest.started;
import static com.jalvotec.catl.exelectricity.android.account.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.AddTrafficActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.CertificationActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.CertificationResultActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MyTrafficActivity;
import com.wildma.pictureselector.PictureSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Real-name certification of a new user: the server reads the name and ID number from the card photo (a QR code on
 * it), the details are submitted, and the result page shows what the server decided.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // real JPEG bytes from the picked photos
public class CertificationTest {

    @Test
    public void certifiesFromTheIdCardPhotosAndCanThenAddACar() {
        PictureSelectActivity.setPicture(card("王五", "110101198001010010"));
        CertificationActivity certify = pickBothSides("13800000091");
        // The name arrives only after the server has read the photos, so it is awaited; the ID
        // number is then already filled.
        AppTest.waitFor(() -> "王五".equals(text(certify, R.id.certify_tv_real_name)));
        assertEquals("110101198001010010", text(certify, R.id.certify_et_IDCard));
        assertEquals("姓名", text(certify, R.id.certify_tv_name));   // the label stays beside the name read
        click(certify, R.id.btn_next);

        CertificationResultActivity result = Robolectric.buildActivity(CertificationResultActivity.class,
                started(CertificationResultActivity.class)).setup().get();
        assertEquals("认证成功", text(result, R.id.certify_result_type));
        assertTrue(certify.isFinishing());
        // Read with a default of 0, so a key that was never stored fails this check.
        assertEquals(1, MmkvHelper.getInstance().getMmkv().decodeInt("verify_status", 0));

        // The ID number shows up without any input, so the test waits for it before checking that
        // the submit button is hidden.
        CertificationActivity again = Robolectric.buildActivity(CertificationActivity.class).setup().get();   // now read-only
        AppTest.waitFor(() -> "110101198001010010".equals(text(again, R.id.certify_et_IDCard)));
        assertEquals(View.GONE, again.findViewById(R.id.btn_next).getVisibility());

        // With verify_status now 1, add opens AddTrafficActivity directly, where VehiclesTest gets
        // RemindDialog at 0.
        MyTrafficActivity cars = Robolectric.buildActivity(MyTrafficActivity.class).setup().get();   // 我的车辆 → 添加车辆
        click(cars, R.id.btn_add);
        started(AddTrafficActivity.class);
    }

    @Test
    public void aPlainPhotoReadsNothingAndAWrongCheckDigitFailsWithARetry() {
        PictureSelectActivity.setPicture(null);
        CertificationActivity certify = pickBothSides("13800000092");   // plain photos: nothing on them to read
        // The latest dialog going away marks the end of reading the plain photos, and only then is
        // the empty name checked.
        AppTest.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", text(certify, R.id.certify_tv_real_name));
        click(certify, R.id.btn_next);
        // With no name or number read, submitting is refused on the client, and no result screen
        // is started.
        assertEquals("数据不完整，请完善!", ShadowToast.getTextOfLatestToast());

        PictureSelectActivity.setPicture(card("赵六", "110101198001010011"));   // the check digit should be 0
        // Only the front side is picked again; the back side picked earlier stays, so next can be
        // pressed right away.
        click(certify, R.id.certify_iv_positive);
        pick(certify);
        AppTest.waitFor(() -> "赵六".equals(text(certify, R.id.certify_tv_real_name)));
        click(certify, R.id.btn_next);

        CertificationResultActivity result = Robolectric.buildActivity(CertificationResultActivity.class,
                started(CertificationResultActivity.class)).setup().get();
        // The server's rejection is shown as a toast, and the result page built from the started
        // Intent reports failure.
        assertEquals("姓名或身份证号码有误", ShadowToast.getTextOfLatestToast());
        assertEquals("认证失败", text(result, R.id.certify_result_type));
        click(result, R.id.btn_certify_again);
        started(CertificationActivity.class);
    }

    /**
     * Logs in before building the screen so it opens under that session. Each click opens the
     * picker for one side, and Ui.pick completes it with whatever setPicture last chose.
     */
    private static CertificationActivity pickBothSides(String phone) {
        AppTest.login(phone);
        CertificationActivity certify = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        click(certify, R.id.certify_iv_positive);
        pick(certify);
        click(certify, R.id.certify_iv_negative);
        pick(certify);
        return certify;
    }
}
