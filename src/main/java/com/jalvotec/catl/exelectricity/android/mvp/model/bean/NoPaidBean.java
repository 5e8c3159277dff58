/*
 * Describes a payment order: identifiers, an amount, status and type codes, timestamps, a wallet
 * balance and an optional PackagePayInfoVoBean. That nested object holds a buy flag, a total power
 * string and a list of PackagePayItemInfosBean items. Every getter in the file returns its field
 * unchanged, so object fields may be null and primitive fields default to 0 or false. All three
 * classes implement Serializable, so a NoPaidBean can be serialized together with its nested
 * objects. If any nested object were not serializable, writing it would throw
 * NotSerializableException.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class NoPaidBean implements Serializable {

    private int id;
    private String userId;
    private String outTradeNo;
    private String tradeNo;
    /**
     * totalAmount and walletBalance are doubles, so binary rounding applies. For example, 0.1 +
     * 0.2 yields 0.30000000000000004, so sums and equality checks on these amounts can drift by
     * tiny fractions.
     */
    private double totalAmount;
    private int rewardPoints;
    private int sourceType;
    private int payOrderStatus;
    private String createTime;
    private String updateTime;
    private String remarks;
    /**
     * Some codes are Strings (auditStatus, payType) and others are ints (sourceType,
     * payOrderStatus, swapOrderType). A comparison has to match the type of the specific field.
     */
    private String auditStatus;
    /**
     * packageCode also appears on each PackagePayItemInfosBean. Nothing in these classes keeps the
     * two values in step.
     */
    private String packageCode;
    private String swapPower;
    private String payType;
    private int swapOrderType;
    private double walletBalance;
    /**
     * This field stays null unless it is set, so getPackagePayInfoVo().isBuyFlag() throws
     * NullPointerException for an order without package info.
     */
    private PackagePayInfoVoBean packagePayInfoVo;
    /**
     * An int that is 0 when never set. Its getter and setter come first in the class, ahead of the
     * other accessors.
     */
    private int packagePayType;

    public int getPackagePayType() {
        return packagePayType;
    }

    public void setPackagePayType(int packagePayType) {
        this.packagePayType = packagePayType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getRewardPoints() {
        return rewardPoints;
    }

    public void setRewardPoints(int rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getPayOrderStatus() {
        return payOrderStatus;
    }

    public void setPayOrderStatus(int payOrderStatus) {
        this.payOrderStatus = payOrderStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getSwapPower() {
        return swapPower;
    }

    public void setSwapPower(String swapPower) {
        this.swapPower = swapPower;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public int getSwapOrderType() {
        return swapOrderType;
    }

    public void setSwapOrderType(int swapOrderType) {
        this.swapOrderType = swapOrderType;
    }

    /**
     * Returns the same nested object, so changes made through the result are seen by this bean.
     */
    public PackagePayInfoVoBean getPackagePayInfoVo() {
        return packagePayInfoVo;
    }

    public void setPackagePayInfoVo(PackagePayInfoVoBean packagePayInfoVo) {
        this.packagePayInfoVo = packagePayInfoVo;
    }

    /**
     * The balance is a double like totalAmount, so the same rounding caveat applies when it is
     * compared with an amount due.
     */
    public double getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
    }

    /**
     * Groups package payment details. Its fields are Serializable or primitive, so it can be
     * written as part of a serialized NoPaidBean.
     */
    public static class PackagePayInfoVoBean implements Serializable {

        private boolean buyFlag;
        private String totalPower;
        /**
         * The declared type is List, but Java serialization succeeds only if the actual list
         * object is serializable. ArrayList, for example, is.
         */
        private List<PackagePayItemInfosBean> packagePayItemInfos;

        public boolean isBuyFlag() {
            return buyFlag;
        }

        public void setBuyFlag(boolean buyFlag) {
            this.buyFlag = buyFlag;
        }

        public String getTotalPower() {
            return totalPower;
        }

        public void setTotalPower(String totalPower) {
            this.totalPower = totalPower;
        }

        public List<PackagePayItemInfosBean> getPackagePayItemInfos() {
            return packagePayItemInfos;
        }

        public void setPackagePayItemInfos(List<PackagePayItemInfosBean> packagePayItemInfos) {
            this.packagePayItemInfos = packagePayItemInfos;
        }

        /**
         * Describes one package line item. payMoney is a String here, while the order's
         * totalAmount is a double, so adding up items against the total needs parsing and a
         * decision on rounding.
         */
        public static class PackagePayItemInfosBean implements Serializable {

            private String packageCode;
            /**
             * resourceId is an int that reads 0 when never set.
             */
            private int resourceId;
            /**
             * payPower and leftPower are text values. No relation between them and totalPower is
             * computed or checked here.
             */
            private String payPower;
            private String leftPower;
            private String payMoney;

            public String getPayMoney() {
                return payMoney;
            }

            public void setPayMoney(String payMoney) {
                this.payMoney = payMoney;
            }

            public String getPackageCode() {
                return packageCode;
            }

            public void setPackageCode(String packageCode) {
                this.packageCode = packageCode;
            }

            public int getResourceId() {
                return resourceId;
            }

            public void setResourceId(int resourceId) {
                this.resourceId = resourceId;
            }

            /**
             * Returns the stored string unchanged, possibly null.
             */
            public String getLeftPower() {
                return leftPower;
            }

            public void setLeftPower(String leftPower) {
                this.leftPower = leftPower;
            }

            public String getPayPower() {
                return payPower;
            }

            public void setPayPower(String payPower) {
                this.payPower = payPower;
            }

        }
    }
}
