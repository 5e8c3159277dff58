/*
 * Checks the points records in two places: the MallFragment reached through bottom tab 2 of
 * MainActivity, and the standalone ScoreActivity. Both go through one assertRecords, so both lists
 * must show the same three records. On each screen tv_operation starts ScoreExplainActivity and
 * iv_back finishes the page. The explanation page is built from the captured intent to check its
 * title and text. The main looper is idled after each click so the click's work completes before
 * the next step.
 */
package com.jalvotec.catl.exelectricity.android.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.ui.ScoreExplainActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MainActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ScoreActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.MallFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The points tab (MallFragment), the points page (ScoreActivity) and the points explanation both link to. */
@RunWith(RobolectricTestRunner.class)
public class MallScoreTest {

    @Test
    public void pointsTabListsRecordsAndExplainsThem() {
        AppTest.login("13900000641");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottomBar)).selectTab(2);
        // The MallFragment view exists only after the tab switch is processed, so mall(main) is
        // polled until it is non-null.
        AppTest.waitFor(() -> mall(main) != null);
        View mall = mall(main);
        assertRecords(mall.findViewById(R.id.mall_rv_list));

        mall.findViewById(R.id.tv_operation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent explain = AppTest.nextStarted(main);
        assertEquals(ScoreExplainActivity.class.getName(), explain.getComponent().getClassName());
        // Robolectric records started activities without launching them, so the captured intent is
        // replayed into a new activity here.
        ScoreExplainActivity page = Robolectric.buildActivity(ScoreExplainActivity.class, explain).setup().get();
        assertEquals("积分说明", AppTest.texts(page.findViewById(R.id.tv_title)).get(0));
        assertTrue(AppTest.texts(page.findViewById(R.id.tv_score_explain)).get(0).startsWith("1. 换电订单支付完成后获得积分"));
        page.findViewById(R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void scorePageListsRecordsAndLinksToTheExplanation() {
        // Built without an intent and with no login call of its own.
        ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class).setup().get();
        assertEquals("积分", AppTest.texts(score.findViewById(R.id.tv_title)).get(0));
        assertRecords(score.findViewById(R.id.mall_rv_list));
        score.findViewById(R.id.tv_operation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ScoreExplainActivity.class.getName(), AppTest.nextStarted(score).getComponent().getClassName());
        score.findViewById(R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(score.isFinishing());
    }

    private static void assertRecords(RecyclerView list) {
        // getItemCount counts every record, while getChildAt(0) is the first laid-out row, whose
        // amount is shown as a negative -57.00.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("[积分兑换, 2020-09-09  09:00, -57.00]", AppTest.texts(list.getChildAt(0)).toString());
    }

    /**
     * Returns the view of the first MallFragment that has one, or null, so waitFor can poll it.
     */
    private static View mall(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MallFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }
}
