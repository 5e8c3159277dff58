/*
 * Holds one combo's sale terms, filled by deserialization and then only read, since every field
 * has a getter and none has a setter. Each restriction comes as a boolean flag plus a detail
 * value: limitTimeFlag with limitTime, purchaseLimitFlag with purchaseLimit, limitQuantityFlag
 * with limitQuantity, and limitCitiesFlag with limitCityNames. Nothing in the class links a flag
 * to its value, so any pairing lives in the code that reads them.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

import java.io.Serializable;

/**
 * Combo on sale. Serializable: passed as extra "comboBean". price is a decimal string.
 */
public class PackageBean implements Serializable {

    /**
     * The bean crosses screens as a Serializable extra, so every field must stay a serializable
     * type; today all are strings, booleans or ints.
     */
    private String code;
    private String name;
    private String price;
    private String totalPower;
    private String limitTime;
    private String purchaseLimit;
    private String startBuyTime;
    private String endBuyTime;
    private String limitCityNames;
    private boolean limitTimeFlag;
    private boolean purchaseLimitFlag;
    private boolean limitQuantityFlag;
    /**
     * When the payload omits these ints they keep Java's default of 0, so 0 cannot be told apart
     * from a missing value.
     */
    private int limitQuantity;
    private int totalCount;
    private boolean limitCitiesFlag;
    private boolean supportCouponFlag;
    private int refundRule;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getTotalPower() {
        return totalPower;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public String getPurchaseLimit() {
        return purchaseLimit;
    }

    public String getStartBuyTime() {
        return startBuyTime;
    }

    public String getEndBuyTime() {
        return endBuyTime;
    }

    public String getLimitCityNames() {
        return limitCityNames;
    }

    public boolean isLimitTimeFlag() {
        return limitTimeFlag;
    }

    public boolean isPurchaseLimitFlag() {
        return purchaseLimitFlag;
    }

    public boolean isLimitQuantityFlag() {
        return limitQuantityFlag;
    }

    public int getLimitQuantity() {
        return limitQuantity;
    }

    public int getTotalCount() {
        return totalCount;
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
