package com.jalvotec.catl.exelectricity.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.data.event.NoticeEvent;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MainActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.MallFragment;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.MineFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/** Main: bottom bar and pager, NoticeEvent on tab change, "index" in onNewIntent, version check, back twice to leave. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /** Collects the tab changes MainActivity posts. */
    public static class Notices {
        final List<Integer> seen = new ArrayList<>();

        @Subscriber
        public void onEvent(NoticeEvent event) {
            seen.add(event.index);
        }
    }

    private final Notices notices = new Notices();
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        AppTest.login("13900000611");
        EventBus.getDefault().register(notices);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(notices);
    }

    @Test
    public void tabsAndIndexSwitchThePages() {
        ViewPager2 pager = main.findViewById(R.id.viewPager2);
        BottomNavigationBar bar = main.findViewById(R.id.bottomBar);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, bar.getCurrentSelectedPosition());
        assertTrue(AppTest.texts(bar).containsAll(List.of("首页", "找电站", "积分", "我的")));

        notices.seen.clear();
        bar.selectTab(3);
        AppTest.waitFor(() -> shown(MineFragment.class));
        assertEquals(3, pager.getCurrentItem());
        assertEquals(3, (int) notices.seen.get(0));

        controller.newIntent(new Intent(main, MainActivity.class).putExtra("index", 2));
        AppTest.waitFor(() -> shown(MallFragment.class));
        assertEquals(2, bar.getCurrentSelectedPosition());
    }

    @Test
    public void aNewerVersionIsOfferedForDownload() {
        AppTest.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("[1. 优化换电流程\n2. 修复已知问题, 取消, 确定]", AppTest.texts(dialog.getWindow().getDecorView()).toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        Intent download = AppTest.nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().endsWith("/files/app-release.apk"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backTwiceLeaves() {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        long first = System.currentTimeMillis();
        AppTest.waitFor(() -> System.currentTimeMillis() > first);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    private boolean shown(Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed() && f.getView() != null && f.getView().isShown()) {
                return true;
            }
        }
        return false;
    }
}
