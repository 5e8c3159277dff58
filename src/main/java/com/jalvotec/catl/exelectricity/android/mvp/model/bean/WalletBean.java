/*
 * Carries wallet balance, reward points and the current swap state from a single query. All fields
 * are read-only and unset ints stay 0.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

/**
 * Wallet and swap state. swapStatus: 1 unpaid order, 2 swapping, 3 free.
 */
public class WalletBean {

    private String totalRewardPoints;
    private String cloudOrderId;
    private double walletBalance;
    /**
     * An int, not a boolean; 0 is also what an absent field gives.
     */
    private int existsWaitPayOrder;
    /**
     * 0 when absent, which is none of the documented 1, 2 or 3 states.
     */
    private int swapStatus;

    public String getTotalRewardPoints() {
        return totalRewardPoints;
    }

    public String getCloudOrderId() {
        return cloudOrderId;
    }

    public double getWalletBalance() {
        return walletBalance;
    }

    public int getExistsWaitPayOrder() {
        return existsWaitPayOrder;
    }

    public int getSwapStatus() {
        return swapStatus;
    }
}
