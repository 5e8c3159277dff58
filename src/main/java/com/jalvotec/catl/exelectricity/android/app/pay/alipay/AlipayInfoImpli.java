/*
 * Payment info holding only the signed order string, which AliPay passes unchanged to the SDK.
 */
package com.jalvotec.catl.exelectricity.android.app.pay.alipay;

import com.jalvotec.catl.exelectricity.android.app.pay.IPayInfo;

/**
 * 支付宝订单信息：服务端签好的订单串
 */
public class AlipayInfoImpli implements IPayInfo {
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
