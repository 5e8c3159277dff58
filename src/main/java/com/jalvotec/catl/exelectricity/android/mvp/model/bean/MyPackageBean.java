/*
 * Read-only combo card summary with name, power totals, city limits, coupon support and refund
 * rule.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

/**
 * Combo card the user owns. leftPower 0 = used up.
 */
public class MyPackageBean {

    private String name;
    /**
     * totalPower is text while leftPower is a double, so comparing them needs totalPower parsed
     * first.
     */
    private String totalPower;
    private String limitCityNames;
    /**
     * A missing leftPower parses as 0.0, which reads as used up.
     */
    private double leftPower;
    private boolean limitCitiesFlag;
    private boolean supportCouponFlag;
    private int refundRule;

    public String getName() {
        return name;
    }

    public String getTotalPower() {
        return totalPower;
    }

    public String getLimitCityNames() {
        return limitCityNames;
    }

    public double getLeftPower() {
        return leftPower;
    }

    public boolean isLimitCitiesFlag() {
        return limitCitiesFlag;
    }

    public boolean isSupportCouponFlag() {
        return supportCouponFlag;
    }

    public int getRefundRule() {
        return refundRule;
    }
}
