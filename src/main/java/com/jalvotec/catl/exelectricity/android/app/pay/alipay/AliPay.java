package com.jalvotec.catl.exelectricity.android.app.pay.alipay;

import android.app.Activity;

import com.jalvotec.catl.exelectricity.android.app.pay.IPayCallback;
import com.jalvotec.catl.exelectricity.android.app.pay.IPayStrategy;

/**
 * 支付宝支付。This build bundles no Alipay SDK, so the payment cannot be made here and is
 * always answered as failed (result code 4000 = order payment failed).
 */
public class AliPay implements IPayStrategy<AlipayInfoImpli> {

    public static final int PAY_FAILED = 4000;

    @Override
    public void pay(Activity activity, AlipayInfoImpli payInfo, IPayCallback callback) {
        if (callback != null) {
            callback.failed(PAY_FAILED, "支付宝支付不可用");
        }
    }
}
