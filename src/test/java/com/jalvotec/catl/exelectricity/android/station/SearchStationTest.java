/*
 * Tests SearchStationActivity, opened as the find-station tab opens it with a "beans" list, here
 * holding one empty ChargeSpotsBean. setUp logs in and stores the user position in MMKV under
 * "lat" and "lon". Tests type into et_search by setting its text and press 搜索. A found station
 * fills search_rv_station_list, and tapping it opens MapActivity with that station and the list.
 * An unknown name shows the no-data view. With the field empty, the search button is greyed out
 * and ignores taps, so no request is sent.
 */
package com.jalvotec.catl.exelectricity.android.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ChargeSpotsBean;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MapActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.SearchStationActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Search stations: the search screen the find-station tab opens with its station list ("beans"). */
@RunWith(RobolectricTestRunner.class)
public class SearchStationTest {
    /**
     * Rebuilt in setUp for each test, so typed text and results never carry over.
     */
    private SearchStationActivity search;
    private View root;


    @Before
    public void setUp() {
        AppTest.server();
        AppTest.login("13800000102");
        // The stored position is what the screen reads, and the "3km" asserted for 陆家嘴 is the
        // distance expected from it.
        MmkvHelper.getInstance().getMmkv().encode("lat", 31.2300);
        MmkvHelper.getInstance().getMmkv().encode("lon", 121.4700);
        // A one-item list is enough for the extra to be present, and its single entry is why the
        // map intent's "beans" has size 1.
        ArrayList<ChargeSpotsBean> beans = new ArrayList<>();
        beans.add(new ChargeSpotsBean());
        Intent intent = new Intent().putExtra("beans", beans);
        search = Robolectric.buildActivity(SearchStationActivity.class, intent.setClassName("com.jalvotec.catl.exelectricity.android",
                SearchStationActivity.class.getName())).setup().get();
        root = search.getWindow().getDecorView();
    }

    @Test
    public void findsStationsByNameAndOpensTheOneTapped() {
        type("陆家嘴");
        FindStationTest.click(root, "搜索");
        // Results arrive asynchronously, so the test waits for the station name before reading the
        // list.
        AppTest.waitFor(() -> AppTest.texts(root).contains("陆家嘴换电站"));
        // Index 6 is the distance label's place in the order AppTest.texts collects the window's
        // texts, so a layout reorder moves it.
        assertEquals("3km", AppTest.texts(root).get(6));
        assertEquals(1, ((RecyclerView) root.findViewById(R.id.search_rv_station_list)).getAdapter().getItemCount());

        ((RecyclerView) root.findViewById(R.id.search_rv_station_list)).getChildAt(0).performClick();
        Intent map = AppTest.nextStarted(search);
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("ST002", ((ChargeSpotsBean) map.getSerializableExtra("chargeSpotsBean")).getStationId());
        assertEquals(1, ((List<?>) map.getSerializableExtra("beans")).size());
    }

    @Test
    public void anUnknownNameShowsNoData() {
        type("不存在");
        FindStationTest.click(root, "搜索");
        // Waits on the no-data view's visibility because the reply comes back off the main thread.
        AppTest.waitFor(() -> root.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
        assertTrue(AppTest.texts(root).contains("暂无数据"));
    }

    @Test
    public void anEmptySearchIsNotSent() {
        View go = root.findViewById(R.id.tv_right_operation);
        // Real touch events are sent instead of performClick, so the view's enabled state decides
        // whether the tap counts.
        go.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));       // a tap, which a greyed-out view ignores
        go.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        // Runs any posted main-thread work before checking that nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());                                             // no loading dialog: no request
        // With an empty field the clear icon stays hidden.
        assertEquals(View.GONE, root.findViewById(R.id.iv_del).getVisibility());
    }

    /**
     * Sets the text directly, without key events, which still triggers the field's text listeners.
     */
    private void type(String text) {
        ((EditText) root.findViewById(R.id.et_search)).setText(text);
    }
}
