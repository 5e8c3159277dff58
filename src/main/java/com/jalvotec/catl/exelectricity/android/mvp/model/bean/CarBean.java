/*
 * Maps just carType; any other response fields have nowhere to land and are dropped.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

/**
 * Car looked up by plate/VIN (getCarInfoByNo); callers only need the car type.
 */
public class CarBean {

    private int carType;

    public int getCarType() {
        return carType;
    }
}
