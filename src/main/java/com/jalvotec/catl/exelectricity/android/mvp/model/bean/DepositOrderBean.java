/*
 * Two read-only strings parsed from the order response; a missing field yields null, which would
 * then be passed on into the pay parameters.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

/**
 * Deposit order created by buyBatteryDeposit; both values go into the pay params.
 */
public class DepositOrderBean {

    private String outTradeNo;
    private String tenantId;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getTenantId() {
        return tenantId;
    }
}
