/*
 * Adds two cars for a fresh user and opens LicenseVerifyActivity, which shows the first car's VIN
 * as the default. Photos are picked, then the second car is chosen in the car dialog, which makes
 * it the default and drops the photos already picked, so next is refused until both sides are
 * picked again. After upload, getVehicleLicense for VIN_2 holds a .jpg front picture, and a new
 * screen opens read-only on VIN_2.
 */
package com.jalvotec.catl.exelectricity.android.verify;

import static com.jalvotec.catl.exelectricity.android.account.Ui.click;
import static com.jalvotec.catl.exelectricity.android.account.Ui.pick;
import static com.jalvotec.catl.exelectricity.android.account.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.LicenseVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Vehicle licence: the default car is shown, another car chosen in the car dialog becomes the default, and that
 * car's licence photos are uploaded; the verified licence is then shown read-only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // real JPEG bytes from the picked photos
public class LicenseVerifyTest {
    private static final String VIN_1 = "LACCT900000000001";
    private static final String VIN_2 = "LACCT900000000002";

    @Test
    public void licencePhotosAreUploadedForTheChosenCar() {
        AppTest.login("13800000121");
        for (String vin : new String[]{VIN_1, VIN_2}) {
            // substring(12) keeps the last five VIN characters, so the plates are 沪A00001 and
            // 沪A00002.
            AppTest.addCar(vin, "沪A" + vin.substring(12));
        }

        LicenseVerifyActivity license = Robolectric.buildActivity(LicenseVerifyActivity.class).setup().get();
        AppTest.waitFor(() -> text(license, R.id.tv_vin).equals("车辆VIN码：" + VIN_1));   // the first car is the default
        // next only shows once the default car has loaded, so the photo taps wait for it.
        AppTest.waitFor(() -> license.findViewById(R.id.btn_next).getVisibility() == View.VISIBLE);
        click(license, R.id.certify_ll_positive);   // photos picked for the first car are not sent for the second
        pick(license);
        click(license, R.id.certify_ll_negative);
        pick(license);
        click(license, R.id.cv_car);
        RecyclerView cars = ShadowDialog.getLatestDialog().findViewById(R.id.rv_car);
        assertEquals(2, cars.getAdapter().getItemCount());
        // The dialog's list has no child views until it is measured (0 is an unspecified size
        // spec) and laid out in a 1000×2000 box. After that, getChildAt(1) is the second car's
        // row.
        cars.measure(0, 0);
        cars.layout(0, 0, 1000, 2000);
        cars.getChildAt(1).findViewById(R.id.tv_default).performClick();
        // Choosing the second car makes it the default, and the screen's VIN label follows it.
        AppTest.waitFor(() -> text(license, R.id.tv_vin).equals("车辆VIN码：" + VIN_2));
        click(license, R.id.btn_next);
        // Refused because the photos picked for VIN_1 were dropped on the switch.
        assertEquals("数据不完整，请完善!", ShadowToast.getTextOfLatestToast());

        click(license, R.id.certify_ll_positive);
        pick(license);
        click(license, R.id.certify_ll_negative);
        pick(license);
        click(license, R.id.btn_next);
        AppTest.waitFor(license::isFinishing);
        // Read back by VIN_2, so the upload went to the newly chosen car.
        JSONObject saved = AppTest.call("GET", "/exchange/carBindRecord/getVehicleLicense?vin=" + VIN_2, null, AppTest.token()).getJSONObject("data");
        assertTrue(saved.getString("vehicleFrontPic").endsWith(".jpg"));

        LicenseVerifyActivity again = Robolectric.buildActivity(LicenseVerifyActivity.class).setup().get();
        AppTest.waitFor(() -> again.findViewById(R.id.certify_iv_negative_show).getVisibility() == View.VISIBLE
                && again.findViewById(R.id.btn_next).getVisibility() == View.GONE);
        // The read-only screen opens on VIN_2, which stays the default.
        assertEquals("车辆VIN码：" + VIN_2, text(again, R.id.tv_vin));
    }
}
