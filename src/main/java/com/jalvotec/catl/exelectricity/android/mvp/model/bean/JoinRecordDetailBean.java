/*
 * Holds two parallel sets of readings for a handover, one prefixed receive and one prefixed give,
 * plus a list of handover entries described by the nested HandoverRecordsBean. Each set has a
 * change time, total mileage, remaining endurance and remaining power. Only some getters turn null
 * into "", so the two sets are not handled alike. Neither class implements Serializable.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

import android.text.TextUtils;

import java.util.List;

public class JoinRecordDetailBean {
    private String receiveChangeTime;

    private String receiveCarTotalMileage;

    private String receiveCarSurplusEndurance;

    private String receiveCarSurplusPower;

    private String giveChangeTime;

    private String giveCarTotalMileage;

    private String giveCarSurplusEndurance;

    private String giveCarSurplusPower;

    /**
     * The list is stored and returned as the same reference, so changing the returned list changes
     * this bean. It stays null until setHandoverRecords is called.
     */
    private List<HandoverRecordsBean> handoverRecords;

    /**
     * This getter returns null when the field is unset, but getGiveChangeTime maps null to "".
     * Code that compares the two sides must handle both results.
     */
    public String getReceiveChangeTime() {
        return receiveChangeTime;
    }

    public void setReceiveChangeTime(String receiveChangeTime) {
        this.receiveChangeTime = receiveChangeTime;
    }

    /**
     * The mileage and power getters for both sides pass null through unchanged. Only the endurance
     * getters and getGiveChangeTime substitute "".
     */
    public String getReceiveCarTotalMileage() {
        return receiveCarTotalMileage;
    }

    public void setReceiveCarTotalMileage(String receiveCarTotalMileage) {
        this.receiveCarTotalMileage = receiveCarTotalMileage;
    }

    /**
     * Both null and "" come back as "". A set value such as "120" is returned as given.
     */
    public String getReceiveCarSurplusEndurance() {
        return TextUtils.isEmpty(receiveCarSurplusEndurance)?"":receiveCarSurplusEndurance;
    }

    public void setReceiveCarSurplusEndurance(String receiveCarSurplusEndurance) {
        this.receiveCarSurplusEndurance = receiveCarSurplusEndurance;
    }

    public String getReceiveCarSurplusPower() {
        return receiveCarSurplusPower;
    }

    public void setReceiveCarSurplusPower(String receiveCarSurplusPower) {
        this.receiveCarSurplusPower = receiveCarSurplusPower;
    }

    public String getGiveChangeTime() {
        return TextUtils.isEmpty(giveChangeTime)?"":giveChangeTime;
    }

    public void setGiveChangeTime(String giveChangeTime) {
        this.giveChangeTime = giveChangeTime;
    }

    public String getGiveCarTotalMileage() {
        return giveCarTotalMileage;
    }

    public void setGiveCarTotalMileage(String giveCarTotalMileage) {
        this.giveCarTotalMileage = giveCarTotalMileage;
    }

    public String getGiveCarSurplusEndurance() {
        return TextUtils.isEmpty(giveCarSurplusEndurance)?"":giveCarSurplusEndurance;
    }

    public void setGiveCarSurplusEndurance(String giveCarSurplusEndurance) {
        this.giveCarSurplusEndurance = giveCarSurplusEndurance;
    }

    public String getGiveCarSurplusPower() {
        return giveCarSurplusPower;
    }

    public void setGiveCarSurplusPower(String giveCarSurplusPower) {
        this.giveCarSurplusPower = giveCarSurplusPower;
    }

    public List<HandoverRecordsBean> getHandoverRecords() {
        return handoverRecords;
    }

    public void setHandoverRecords(List<HandoverRecordsBean> handoverRecords) {
        this.handoverRecords = handoverRecords;
    }

    /**
     * Describes one handover entry. Every String getter in this class maps null or empty to "".
     * The int field has no such step and simply defaults to 0.
     */
    public static class HandoverRecordsBean {
        private String handoverType;

        private String hourMinute;

        private String yearMonthDay;

        /**
         * validFlag is a primitive int, so an entry whose flag was never set reads as 0. That
         * value cannot be told apart from an explicit 0.
         */
        private int validFlag;

        private String changeAddr;

        public String getHandoverType() {
            return TextUtils.isEmpty(handoverType)?"":handoverType;
        }

        public void setHandoverType(String handoverType) {
            this.handoverType = handoverType;
        }

        public String getHourMinute() {
            return TextUtils.isEmpty(hourMinute)?"":hourMinute;
        }

        public void setHourMinute(String hourMinute) {
            this.hourMinute = hourMinute;
        }

        public String getYearMonthDay() {
            return TextUtils.isEmpty(yearMonthDay)?"":yearMonthDay;
        }

        public void setYearMonthDay(String yearMonthDay) {
            this.yearMonthDay = yearMonthDay;
        }

        public int getValidFlag() {
            return validFlag;
        }

        public void setValidFlag(int validFlag) {
            this.validFlag = validFlag;
        }

        /**
         * Returns "" when no address was set, so a list row can display it directly.
         */
        public String getChangeAddr() {
            return TextUtils.isEmpty(changeAddr)?"":changeAddr;
        }

        public void setChangeAddr(String changeAddr) {
            this.changeAddr = changeAddr;
        }
    }
}
