/*
 * Read-only car record of four Strings (vin, carNo, carCategory, brand), so Java serialization
 * needs no custom handling.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

import java.io.Serializable;

/**
 * Car offered for a shift hand-over. Serializable: passed as extra "bean" and in list "list".
 */
public class JoinCarBean implements Serializable {

    private String vin;
    private String carNo;
    private String carCategory;
    private String brand;

    public String getVin() {
        return vin;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCarCategory() {
        return carCategory;
    }

    public String getBrand() {
        return brand;
    }
}
