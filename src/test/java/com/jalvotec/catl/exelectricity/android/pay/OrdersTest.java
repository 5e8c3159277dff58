/*
 * Prepares one car with an unpaid swap order, a paid deposit and a paid one-day lease, then opens
 * MyOrderActivity. The swap tab's first row must be the unpaid order, which opens
 * OrderDetailActivity and from there PayActivity. Filtering the swap tab to January 2020 must
 * leave it empty, and the lease tab must list the leased package with one day left. Fragments are
 * looked up by type in the activity's fragment manager, and Steps.idle runs between interactions.
 */
package com.jalvotec.catl.exelectricity.android.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MyOrderActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.OrderDetailActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.PayActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.ChargeOrderFragment;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.OrderLeaseFragment;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My orders: the swap orders tab (an unpaid order opens its detail, which leads to payment; a picked month shows
 * that month's orders) and the lease orders tab.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @After
    public void tearDown() {
        Steps.idle();
    }

    @Test
    public void swapAndLeaseOrdersAndAnUnpaidOrdersDetail() {
        Steps.login("13800000851");
        AppTest.addCar("LPAYORDER00000001", "沪B00001");
        // The swap order's number is kept to match against the detail intent and the detail page.
        String outTradeNo = Steps.unpaidSwap("LPAYORDER00000001");
        Steps.paidDeposit("LPAYORDER00000001");
        // The lease is bought after the deposit, so it is for a car whose deposit is already paid.
        paidLease("LPAYORDER00000001");

        MyOrderActivity mine = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView swaps = fragment(mine, ChargeOrderFragment.class).getView().findViewById(R.id.order_rv_list);
        AppTest.waitFor(() -> swaps.getChildCount() > 0);
        List<String> row = AppTest.texts(swaps.getChildAt(0));
        assertTrue(row.toString(), row.contains("陆家嘴换电站") && row.contains("待支付"));

        swaps.getChildAt(0).performClick();
        Intent toDetail = AppTest.started(OrderDetailActivity.class);
        // Clicking the row passes the order number under the orderId extra.
        assertEquals(outTradeNo, toDetail.getStringExtra("orderId"));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, toDetail).setup().get();
        // The detail fills in after the activity is built, so its texts are polled until the order
        // number appears.
        AppTest.waitFor(() -> AppTest.texts(detail.getWindow().getDecorView()).contains(outTradeNo));
        assertTrue(AppTest.texts(detail.getWindow().getDecorView()).contains("立即支付"));
        assertEquals(View.GONE, detail.findViewById(R.id.order_ll_ex_info2).getVisibility());   // one swap, one block
        detail.findViewById(R.id.order_btn_operation).performClick();
        Intent toPay = AppTest.started(PayActivity.class);

        View swapTab = fragment(mine, ChargeOrderFragment.class).getView();
        Steps.idle();   // the pay button's tap runs out
        swapTab.findViewById(R.id.order_tv_date_condition).performClick();
        // Picking 15 January 2020 shows only the year and month, 2020-01.
        AppTest.pickDate(2020, 1, 15);
        assertEquals("2020-01", ((TextView) swapTab.findViewById(R.id.order_tv_date_condition)).getText().toString());
        // the order is this month's
        AppTest.waitFor(() -> swapTab.findViewById(R.id.order_iv_no_data).getVisibility() == View.VISIBLE);

        TabLayout tabs = mine.findViewById(R.id.my_order_tab);
        tabs.getTabAt(1).select();
        // Selecting tab 1 may not add the lease fragment at once; this wait comes first because
        // fragment() throws when it finds none.
        AppTest.waitFor(() -> mine.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OrderLeaseFragment));
        RecyclerView leases = fragment(mine, OrderLeaseFragment.class).getView().findViewById(R.id.order_rv_list);
        AppTest.waitFor(() -> leases.getChildCount() > 0);
        assertTrue(AppTest.texts(leases).toString(), AppTest.texts(leases).containsAll(List.of("单电池日租", "1天")));   // 刚租的一天还剩 1 天
    }

    /** Leases a day of the single-battery package for the car outside the app, paid with Alipay. */
    private static void paidLease(String vin) {
        AppTest.paidElsewhere(AppTest.call("GET", "/market/batteryRental/buy?code=RENT-D1&num=1&vin=" + vin, null, AppTest.token()).getString("data"));
    }

    /**
     * Returns the first fragment of the given type; with none present it throws an AssertionError
     * naming the type, so the test fails with a readable message.
     */
    private static <T extends Fragment> T fragment(MyOrderActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
