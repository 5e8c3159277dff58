/*
 * Holds the summary that a VIN lookup returns while a car is being added. It is read-only and
 * carries brand, category, plate and battery count.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

/**
 * Car looked up by VIN when adding a car.
 */
public class TrafficSimpleInfo {

    private String brand;
    private String carCategory;
    private String carNo;
    /**
     * A String here, unlike the int carType in TrafficDetailBean.
     */
    private String carType;
    /**
     * Stays 0 when the lookup omits it.
     */
    private int inCarBatteryCount;

    public String getBrand() {
        return brand;
    }

    public String getCarCategory() {
        return carCategory;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCarType() {
        return carType;
    }

    public int getInCarBatteryCount() {
        return inCarBatteryCount;
    }
}
