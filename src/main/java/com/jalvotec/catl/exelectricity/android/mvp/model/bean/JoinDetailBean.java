/*
 * Holds six string attributes of a vehicle handover with plain getters and setters and no other
 * logic. Most getters use TextUtils.isEmpty to map a null or empty field to "", so callers can
 * show or join the values without a null check. It implements Serializable, and every field is a
 * String, so an instance can be written whole with standard Java serialization.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class JoinDetailBean implements Serializable {
    private String vin;

    private String carNo;

    private String changeUserId;

    private String carTotalMileage;

    private String carSurplusEndurance;

    private String carSurplusPower;

    /**
     * A null field and an empty field both come back as "". For example, setVin(null) followed by
     * getVin() returns "".
     */
    public String getVin() {
        return TextUtils.isEmpty(vin)?"":vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getCarNo() {
        return TextUtils.isEmpty(carNo)?"":carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    /**
     * This is the only getter here without the isEmpty guard, so it returns null when the field
     * was never set.
     */
    public String getChangeUserId() {
        return changeUserId;
    }

    public void setChangeUserId(String changeUserId) {
        this.changeUserId = changeUserId;
    }

    public String getCarTotalMileage() {
        return TextUtils.isEmpty(carTotalMileage)?"":carTotalMileage;
    }

    public void setCarTotalMileage(String carTotalMileage) {
        this.carTotalMileage = carTotalMileage;
    }

    public String getCarSurplusEndurance() {
        return TextUtils.isEmpty(carSurplusEndurance)?"":carSurplusEndurance;
    }

    public void setCarSurplusEndurance(String carSurplusEndurance) {
        this.carSurplusEndurance = carSurplusEndurance;
    }

    public String getCarSurplusPower() {
        return TextUtils.isEmpty(carSurplusPower)?"":carSurplusPower;
    }

    public void setCarSurplusPower(String carSurplusPower) {
        this.carSurplusPower = carSurplusPower;
    }
}
