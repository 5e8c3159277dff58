/*
 * Carries the attributes of a lease order as plain fields with accessor pairs: codes, times,
 * money, counts, limits and flags. Only getName, getLastRentDay and getLimitCityNames replace a
 * null or empty value with "". Every other String getter, and getRentMoney, can return null. The
 * int and boolean fields default to 0 or false, so an unset value cannot be told apart from a real
 * zero or false. The class does not implement Serializable.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

import android.text.TextUtils;

import java.math.BigDecimal;

public class LeaseOrderBean {

    private String code;
    private String startTime;
    private String batteryCode;
    /**
     * rentMoney is a BigDecimal, so amounts keep their exact decimal digits, and the field may be
     * null. BigDecimal.equals also compares scale, so 1.0 and 1.00 are not equal under equals,
     * while compareTo returns 0 for them.
     */
    private BigDecimal rentMoney;
    private String paymentTime;
    /**
     * A status code held as an int. Its values are not defined in this class.
     */
    private int depositMoneyStatus;
    private String lastRentDay;
    private String userName;
    private String returnTime;
    private int type;
    private int inCarBatteryCount;
    /**
     * Boolean fields use is-prefixed getters, such as isBatteryReturnFlag, rather than
     * get-prefixed ones.
     */
    private boolean batteryReturnFlag;
    /**
     * Battery and mileage figures are Strings here, so any arithmetic on them first needs parsing,
     * and that parsing can fail on null or on text that is not a number.
     */
    private String remainingBattery;
    private String rechargeMileage;
    private String limitCityNames;
    private String homeNetwork;
    private String endTime;
    private int refundRule;
    private String name;
    /**
     * purchaseLimitFlag and purchaseLimit are set separately. Setting a limit does not change the
     * flag, and the flag does not change the limit.
     */
    private boolean purchaseLimitFlag;
    private int purchaseLimit;
    private boolean supportCouponFlag;
    private String payTradeNo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return TextUtils.isEmpty(name)?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBatteryCode() {
        return batteryCode;
    }

    public void setBatteryCode(String batteryCode) {
        this.batteryCode = batteryCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getInCarBatteryCount() {
        return inCarBatteryCount;
    }

    public void setInCarBatteryCount(int inCarBatteryCount) {
        this.inCarBatteryCount = inCarBatteryCount;
    }

    /**
     * Returns the stored reference. BigDecimal is immutable, so a caller holding it cannot change
     * this bean's amount.
     */
    public BigDecimal getRentMoney() {
        return rentMoney;
    }

    public void setRentMoney(BigDecimal rentMoney) {
        this.rentMoney = rentMoney;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public int getDepositMoneyStatus() {
        return depositMoneyStatus;
    }

    public void setDepositMoneyStatus(int depositMoneyStatus) {
        this.depositMoneyStatus = depositMoneyStatus;
    }

    public boolean isBatteryReturnFlag() {
        return batteryReturnFlag;
    }

    public void setBatteryReturnFlag(boolean batteryReturnFlag) {
        this.batteryReturnFlag = batteryReturnFlag;
    }

    public String getRemainingBattery() {
        return remainingBattery;
    }

    public void setRemainingBattery(String remainingBattery) {
        this.remainingBattery = remainingBattery;
    }

    public String getRechargeMileage() {
        return rechargeMileage;
    }

    public void setRechargeMileage(String rechargeMileage) {
        this.rechargeMileage = rechargeMileage;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getHomeNetwork() {
        return homeNetwork;
    }

    public void setHomeNetwork(String homeNetwork) {
        this.homeNetwork = homeNetwork;
    }

    /**
     * Returns "" when no last rent day is set, unlike getStartTime and getEndTime, which return
     * null.
     */
    public String getLastRentDay() {
        return TextUtils.isEmpty(lastRentDay)?"":lastRentDay;
    }

    public void setLastRentDay(String lastRentDay) {
        this.lastRentDay = lastRentDay;
    }

    public String getLimitCityNames() {
        return TextUtils.isEmpty(limitCityNames)?"":limitCityNames;
    }

    public void setLimitCityNames(String limitCityNames) {
        this.limitCityNames = limitCityNames;
    }

    public int getRefundRule() {
        return refundRule;
    }

    public void setRefundRule(int refundRule) {
        this.refundRule = refundRule;
    }

    public boolean isSupportCouponFlag() {
        return supportCouponFlag;
    }

    public void setSupportCouponFlag(boolean supportCouponFlag) {
        this.supportCouponFlag = supportCouponFlag;
    }
    public boolean isPurchaseLimitFlag() {
        return purchaseLimitFlag;
    }

    public void setPurchaseLimitFlag(boolean purchaseLimitFlag) {
        this.purchaseLimitFlag = purchaseLimitFlag;
    }

    public int getPurchaseLimit() {
        return purchaseLimit;
    }

    public void setPurchaseLimit(int purchaseLimit) {
        this.purchaseLimit = purchaseLimit;
    }

    /**
     * Returns null until setPayTradeNo is called. No default is supplied.
     */
    public String getPayTradeNo() {
        return payTradeNo;
    }

    public void setPayTradeNo(String payTradeNo) {
        this.payTradeNo = payTradeNo;
    }
}
