package com.jalvotec.catl.exelectricity.android.app.pay;

import android.app.Activity;

/**
 * 统一支付入口：EasyPay.pay(支付方式, activity, 订单信息, 回调)
 */
public class EasyPay {

    /**
     * Test hook only: when a test sets this to true, every payment answers success without
     * calling the payment app. The app itself never sets it.
     */
    public static boolean testPaid;

    public static <T extends IPayInfo> void pay(IPayStrategy<T> payWay, Activity activity, T payInfo, IPayCallback callback) {
        if (testPaid) {
            callback.success("test");
            return;
        }
        payWay.pay(activity, payInfo, callback);
    }
}
