/*
 * Forwards a payment to the given strategy. The shared type parameter makes the compiler reject
 * payment info that does not match the strategy.
 */
package com.jalvotec.catl.exelectricity.android.app.pay;

import android.app.Activity;

/**
 * 统一支付入口：EasyPay.pay(支付方式, activity, 订单信息, 回调)
 */
public class EasyPay {

    public static <T extends IPayInfo> void pay(IPayStrategy<T> payWay, Activity activity, T payInfo, IPayCallback callback) {
        payWay.pay(activity, payInfo, callback);
    }
}
