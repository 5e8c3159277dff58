/*
 * Car row whose only writable field is defaultFlag; everything else is fixed once parsed, and
 * missing numeric or boolean fields stay 0 or false.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

/**
 * One of my cars in the car pickers (findMyCars rows). defaultFlag is flipped locally after a
 * successful default-car change.
 */
public class CarChooseBean {

    private String vin;
    private String carCategory;
    private String brand;
    private String createTime;
    private boolean defaultFlag;
    private boolean vehicleFlag;
    private int inCarBatteryCount;

    public String getVin() {
        return vin;
    }

    public String getCarCategory() {
        return carCategory;
    }

    public String getBrand() {
        return brand;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isDefaultFlag() {
        return defaultFlag;
    }

    /**
     * Writes only this object's copy; to keep a single default across a list, the other rows'
     * flags have to be cleared separately.
     */
    public void setDefaultFlag(boolean defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public boolean isVehicleFlag() {
        return vehicleFlag;
    }

    public int getInCarBatteryCount() {
        return inCarBatteryCount;
    }
}
