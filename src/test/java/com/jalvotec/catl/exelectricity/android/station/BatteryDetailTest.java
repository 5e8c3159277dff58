/*
 * Robolectric test that builds the battery-detail screen straight from an intent carrying a
 * station id and name, as the station list and map do. Once the station's batteries have loaded,
 * it checks the screen's whole list of texts.
 */
package com.jalvotec.catl.exelectricity.android.station;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.BatteryDetailActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Battery detail: a station's batteries by charge, as the station list and map open it. */
@RunWith(RobolectricTestRunner.class)
public class BatteryDetailTest {

    @Test
    public void showsTheStationsBatteriesByCharge() {
        // The test server is started before login, which talks to it.
        AppTest.server();
        AppTest.login("13800000104");
        Intent intent = new Intent().setClassName("com.jalvotec.catl.exelectricity.android", BatteryDetailActivity.class.getName())
                .putExtra("stationName", "虹桥换电站").putExtra("stationId", "ST003");
        View root = Robolectric.buildActivity(BatteryDetailActivity.class, intent).setup().get().getWindow().getDecorView();
        // Waits for a count to appear, because the counts arrive after setup.
        AppTest.waitFor(() -> AppTest.texts(root).contains("1块"));
        // The list is compared exactly and in order: ST003 has one battery in the lowest band, one
        // at 100% and none in between.
        assertEquals(Arrays.asList("虹桥换电站", "电池电量分布", "SOC 0%-25%", "1块", "SOC 25%-50%", "0块", "SOC 50%-75%", "0块",
                "SOC 75%-100%", "0块", "SOC 100%", "1块"), AppTest.texts(root));
    }
}
