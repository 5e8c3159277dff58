package com.jalvotec.catl.exelectricity.android.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.data.event.CommonEvent;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.OperationResultActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/** Operation result: the invoice-issued result screen; 完成 tells the app (CommonEvent 2) and closes. */
@RunWith(RobolectricTestRunner.class)
public class OperationResultTest {
    private final List<Integer> events = new ArrayList<>();

    @Subscriber
    public void onEvent(CommonEvent event) {
        events.add(event.type);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void showsTheResultAndReportsItsEndWhenDone() {
        EventBus.getDefault().register(this);
        OperationResultActivity result = Robolectric.buildActivity(OperationResultActivity.class).setup().get();
        assertEquals(Arrays.asList("开具发票", "操作成功", "完成"), AppTest.texts(result.getWindow().getDecorView()));
        result.findViewById(R.id.btn_operation).performClick();
        assertEquals(Arrays.asList(2), events);
        assertTrue(result.isFinishing());
    }
}
