/*
 * One payment method, typed by the info it accepts; it reports results to the given callback.
 */
package com.jalvotec.catl.exelectricity.android.app.pay;

import android.app.Activity;

/**
 * 一种支付方式（支付宝、微信）
 */
public interface IPayStrategy<T extends IPayInfo> {
    void pay(Activity activity, T payInfo, IPayCallback callback);
}
