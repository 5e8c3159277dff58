/*
 * Tests DriveVerifyActivity and ManageVerifyActivity, which share view ids. uploadBothSides picks
 * the front and back, submits, and waits for the screen to finish with 操作成功. The test then reads
 * the saved record from getVerifyInfo (type 2 for the driving licence, 3 for the operating
 * licence) and the matching flag from getPersonalCenter. A second DriveVerifyActivity, built after
 * verify_driver is set, shows both saved images and hides next.
 */
package com.jalvotec.catl.exelectricity.android.verify;

import static com.jalvotec.catl.exelectricity.android.account.Ui.click;
import static com.jalvotec.catl.exelectricity.android.account.Ui.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.DriveVerifyActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ManageVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Driving licence and operating licence: both photos uploaded and accepted by the server; a verified licence is then
 * shown read-only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // real JPEG bytes from the picked photos
public class LicenceVerifyTest {

    @Test
    public void theDrivingLicenceIsUploadedAndThenShown() {
        AppTest.login("13800000111");
        DriveVerifyActivity drive = Robolectric.buildActivity(DriveVerifyActivity.class).setup().get();
        click(drive, R.id.btn_next);
        // Submitting before any photo is picked is refused on the client.
        assertEquals("数据不完整，请完善!", ShadowToast.getTextOfLatestToast());
        uploadBothSides(drive);
        JSONObject info = verifyInfo("2");
        // The stored front image name ends in .jpg, matching the JPEG bytes the picker supplies
        // under native graphics.
        assertTrue(info.getString("cardFrontImage").endsWith(".jpg"));
        assertEquals(1, personalCenter().getIntValue("driverVerifiedFlag"));

        // Set by hand before the second screen is built, since the read-only view below depends on
        // it in this test.
        MmkvHelper.getInstance().getMmkv().encode("verify_driver", 1);   // as the mine tab stores the flag
        DriveVerifyActivity again = Robolectric.buildActivity(DriveVerifyActivity.class).setup().get();
        AppTest.waitFor(() -> again.findViewById(R.id.certify_iv_positive_show).getVisibility() == View.VISIBLE
                && again.findViewById(R.id.certify_iv_negative_show).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.btn_next).getVisibility());
    }

    @Test
    public void theOperatingLicenceIsUploaded() {
        AppTest.login("13800000112");
        uploadBothSides(Robolectric.buildActivity(ManageVerifyActivity.class).setup().get());
        assertTrue(verifyInfo("3").getString("cardBackImage").endsWith(".png"));   // sent as picked
        assertEquals(1, personalCenter().getIntValue("operatingLicenseFlag"));
    }

    /**
     * Fits both screens because they share certify_ll_positive, certify_ll_negative and btn_next.
     * The toast is read only after isFinishing, once the upload has been answered.
     */
    private static void uploadBothSides(Activity screen) {
        click(screen, R.id.certify_ll_positive);
        pick(screen);
        click(screen, R.id.certify_ll_negative);
        pick(screen);
        click(screen, R.id.btn_next);
        AppTest.waitFor(screen::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    private static JSONObject verifyInfo(String type) {
        return AppTest.call("GET", "/upf/mobile/getVerifyInfo?type=" + type, null, AppTest.token()).getJSONObject("data");
    }

    /**
     * Holds one flag per licence kind; each test checks the one its upload should set to 1.
     */
    private static JSONObject personalCenter() {
        return AppTest.call("GET", "/pay/userExtend/getPersonalCenter", null, AppTest.token()).getJSONObject("data");
    }
}
