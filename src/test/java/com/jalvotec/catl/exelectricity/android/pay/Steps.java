/*
 * Helpers for the payment tests that set up server state through AppTest: a login that also
 * registers the two API hosts, a deposit paid outside the app, and a swap order left unpaid.
 * dialogWith and idle work on Robolectric's dialog shadows and main looper. unpaidSwap polls
 * unpaidOrder until the server reports the swap order. login must run first, because the other
 * server calls send AppTest.token().
 */
package com.jalvotec.catl.exelectricity.android.pay;

import android.app.Dialog;

import com.jalvotec.catl.exelectricity.android.AppTest;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.robolectric.shadows.ShadowDialog;

/** Steps shared by the payment tests of this package. */
final class Steps {
    private Steps() {
    }

    /** The session AppTest.login stores, plus the hosts LoginModel registers in the same process at login. */
    static void login(String phone) {
        AppTest.login(phone);
        // Both keys point at addresses taken from the one test server object, so requests sent
        // under either host reach it.
        RetrofitUrlManager.getInstance().putDomain("domain", AppTest.server().domainUrl());
        RetrofitUrlManager.getInstance().putDomain("domain2", AppTest.server().domain2Url());
    }

    /** Waits for a shown dialog holding a view with this id and answers it. */
    static Dialog dialogWith(int viewId) {
        // A one-element array lets the lambda store the match, because captured locals must be
        // effectively final. When several shown dialogs hold the view, the last one in the
        // shadow's list wins.
        Dialog[] found = new Dialog[1];
        AppTest.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(viewId) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Runs what the main looper still holds; ButterKnife ignores clicks until its re-enable message has run,
     * and a message left at the end of a test is dropped, which would leave the next test's clicks ignored.
     */
    static void idle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Pays the battery deposit for the car outside the app (order, Alipay signature, payment confirmed). */
    static void paidDeposit(String vin) {
        // The deposit code is fixed and only the VIN varies; the outTradeNo in the response's data
        // is what paidElsewhere receives.
        AppTest.paidElsewhere(AppTest.call("GET", "/market/batteryDeposit/buyBatteryDeposit?depositCode=DEP-1&vin=" + vin, null, AppTest.token())
                .getJSONObject("data").getString("outTradeNo"));
    }

    /** Swaps the car's battery at a station and waits until the swap order is left to pay; answers its number. */
    static String unpaidSwap(String vin) {
        com.alibaba.fastjson.JSONObject swap = new com.alibaba.fastjson.JSONObject();
        swap.put("platformKey", "PK-ST002-1");
        swap.put("batteryNum", 2);
        swap.put("allow", 1);
        swap.put("vin", vin);
        AppTest.call("POST", "/exchange/scanCode/canLetCarChangePower", swap, AppTest.token());
        String[] no = new String[1];
        // The assignment inside the condition keeps each poll's result, so the number returned is
        // the one seen when the wait ended. The swap order only shows up after the server has
        // finished the swap.
        AppTest.waitFor(() -> (no[0] = unpaidOrder(1)) != null);
        return no[0];
    }

    /** The number of the user's unpaid order from this source (1 swap, 2 top-up), or null. */
    static String unpaidOrder(int sourceType) {
        com.alibaba.fastjson.JSONObject order = AppTest.call("GET", "/pay/userTrade/getWaitPayOrder?sourceType=" + sourceType, null, AppTest.token())
                .getJSONObject("data");
        // A missing data object means no unpaid order of that source, and the method returns null
        // instead of failing.
        return order == null ? null : order.getString("outTradeNo");
    }
}
