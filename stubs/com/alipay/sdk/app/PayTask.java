/*
 * Ignores the Activity and isShowPayLoading and opens no Alipay screen, unlike the real SDK.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask. Alipay is a billing service that can't be had here: every
 * payment answers "6001" (cancelled by the user), unpaid. Only a test's own call may set
 * {@link #paidForTest} to make it answer "9000" (paid).
 */
public class PayTask {
    public static boolean paidForTest;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paidForTest ? "9000" : "6001");
        result.put("result", paidForTest ? orderInfo : "");
        result.put("memo", paidForTest ? "" : "用户中途取消");
        return result;
    }
}
