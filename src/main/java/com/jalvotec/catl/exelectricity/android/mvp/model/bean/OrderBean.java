/*
 * Read-only swap order summary; orderStatus is an int, and an absent value parses as 0, which none
 * of the listed codes uses.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

/**
 * Swap order row. orderStatus: 2 swapping, 3 unpaid, 4 done, 5/6 cancelled.
 */
public class OrderBean {

    private String cloudOrderId;
    private String stationName;
    private String orderTime;
    private int orderStatus;

    public String getCloudOrderId() {
        return cloudOrderId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }
}
