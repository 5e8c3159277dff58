package com.jalvotec.catl.exelectricity.android.app.pay;

/**
 * 支付参数（订单信息）
 */
public interface IPayInfo {
}
