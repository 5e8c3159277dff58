/*
 * Logs in a test user, tops up the wallet by 88.5, opens MainActivity on bottom tab 3 and checks
 * the personal centre against that account. It then clicks every laid-out entry of the two menu
 * lists and four fixed entries, recording the short class name of each activity started. The full
 * sequence is compared in click order against the expected screens. Finally the sign entry must
 * show a toast and start nothing.
 */
package com.jalvotec.catl.exelectricity.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MainActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.MineFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Mine tab: personal centre data from the server and the entries that start their screens. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Test
    public void personalCentreShowsMyAccountAndEntriesOpenTheirScreens() {
        AppTest.login("13900000631");
        AppTest.topUp(88.5);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottomBar)).selectTab(3);
        AppTest.waitFor(() -> mine(main) != null);
        View mine = mine(main);
        // The balance is polled because it arrives after the fragment appears; the 88.5 top-up is
        // shown with two decimals as 88.50.
        AppTest.waitFor(() -> text(mine, R.id.mine_tv_money).equals("88.50"));
        // The display name ends in 0631, the last four digits of the login number.
        assertEquals("用户0631", text(mine, R.id.mine_tv_user_name));
        assertEquals("0", text(mine, R.id.mine_tv_combo));
        assertEquals(2, MmkvHelper.getInstance().getMmkv().decodeInt("user_type"));   // new users' source type

        List<String> opened = new ArrayList<>();
        for (int id : new int[]{R.id.mine_rv_mid, R.id.mine_rv_bottom}) {
            RecyclerView menu = mine.findViewById(id);
            // getChildCount counts only laid-out rows, so only entries laid out in each list are
            // clicked.
            for (int i = 0; i < menu.getChildCount(); i++) {
                menu.getChildAt(i).performClick();
                // One started intent is taken per click, which keeps opened in the same order as
                // the clicks.
                opened.add(AppTest.nextStarted(main).getComponent().getShortClassName());
            }
        }
        for (int id : new int[]{R.id.mine_iv_setting, R.id.mine_ll_personal, R.id.mine_ll_combo, R.id.mine_ll_score}) {
            mine.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();                      // ButterKnife lets one click through per frame
            opened.add(AppTest.nextStarted(main).getComponent().getShortClassName());
        }
        // The first seven names come from the two menu lists in row order, the last four from the
        // fixed views in loop order.
        assertEquals(List.of(".mvp.ui.activity.CertificationActivity", ".mvp.ui.activity.DriveVerifyActivity",
                ".mvp.ui.activity.ManageVerifyActivity", ".mvp.ui.activity.MyOrderActivity", ".mvp.ui.activity.MyTrafficActivity",
                ".mvp.ui.activity.MyReceiptActivity", ".mvp.ui.AboutActivity", ".mvp.ui.activity.SettingActivity",
                ".mvp.ui.activity.PersonalInfoActivity", ".mvp.ui.activity.MyComboListActivity", ".mvp.ui.activity.ScoreActivity"), opened);

        mine.findViewById(R.id.mine_tv_sign).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("敬请期待...", ShadowToast.getTextOfLatestToast());
        // Null here means the sign click started no activity.
        assertNull(AppTest.nextStarted(main));
    }

    /**
     * The first MineFragment that has a view, or null while none has been created yet.
     */
    private static View mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * Expects id to name a TextView inside root; any other view fails the cast.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
