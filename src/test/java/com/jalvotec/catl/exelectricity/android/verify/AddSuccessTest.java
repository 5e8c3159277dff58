/*
 * Builds AddSuccessActivity from an Intent carrying add_type "1", the value the add-vehicle screen
 * passes. It checks the confirmation text and the back-button label, then checks that continuing
 * starts AddTrafficActivity with the same add_type.
 */
package com.jalvotec.catl.exelectricity.android.verify;

import static com.jalvotec.catl.exelectricity.android.account.Ui.click;
import static com.jalvotec.catl.exelectricity.android.AppTest.started;
import static com.jalvotec.catl.exelectricity.android.account.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.AddSuccessActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.AddTrafficActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The confirmation after adding a vehicle (as the add-vehicle screen opens it): what was submitted, and adding another.
 */
@RunWith(RobolectricTestRunner.class)
public class AddSuccessTest {

    @Test
    public void confirmsTheVehicleAndOffersToAddAnother() {
        AddSuccessActivity done = Robolectric.buildActivity(AddSuccessActivity.class,
                new Intent().putExtra("add_type", "1")).setup().get();
        assertEquals("车辆信息提交成功", text(done, R.id.tv_commit_desc));
        assertEquals("我的车辆", text(done, R.id.add_btn_back));
        click(done, R.id.add_btn_continue);
        // The add_type extra is passed on unchanged to the next add screen.
        assertEquals("1", started(AddTrafficActivity.class).getStringExtra("add_type"));
        // Continuing finishes the confirmation instead of leaving it under the new add screen.
        assertTrue(done.isFinishing());
    }
}
