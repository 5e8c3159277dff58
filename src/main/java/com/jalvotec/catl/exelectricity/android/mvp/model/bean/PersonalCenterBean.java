/*
 * Carries the figures for the "Mine" page header as read-only fields. Counts come as strings and
 * are shown as sent, the balance is a double, and the status codes are ints.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

/**
 * "Mine" page header. verifiedFlag 0 = not verified.
 */
public class PersonalCenterBean {

    private String coupons;
    private String totalRewardPoints;
    private String packageCards;
    /**
     * A double with no rounding here; formatting, for example to two decimals, is left to the
     * caller.
     */
    private double walletBalance;
    private int verifiedFlag;
    /**
     * These int flags stay 0 when absent, and the existing doc reads 0 as not verified, so a
     * missing field looks unverified.
     */
    private int driverVerifiedFlag;
    private int operatingLicenseFlag;
    private int sourceType;

    public String getCoupons() {
        return coupons;
    }

    public String getTotalRewardPoints() {
        return totalRewardPoints;
    }

    public String getPackageCards() {
        return packageCards;
    }

    public double getWalletBalance() {
        return walletBalance;
    }

    public int getVerifiedFlag() {
        return verifiedFlag;
    }

    public int getDriverVerifiedFlag() {
        return driverVerifiedFlag;
    }

    public int getOperatingLicenseFlag() {
        return operatingLicenseFlag;
    }

    public int getSourceType() {
        return sourceType;
    }
}
