/*
 * Full swap order detail split into three parts: payment info, a list of exchange entries and the
 * car's details. All values are read-only; amounts, times and battery readings arrive as Strings
 * and are not parsed here, so they are shown as sent unless converted first.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

import java.util.List;

/**
 * Swap order detail.
 */
public class OrderDetailBean {

    /**
     * Any of the three parts is null when the response omits it, so check it before reading nested
     * fields.
     */
    private OrderInfoBean orderInfo;
    /**
     * A list because one order can hold several exchange entries; it may be null or empty.
     */
    private List<ExchangeInfoBean> exchangeInfos;
    private CarInfoBean carInfo;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public List<ExchangeInfoBean> getExchangeInfos() {
        return exchangeInfos;
    }

    public CarInfoBean getCarInfo() {
        return carInfo;
    }

    /**
     * payType: "1" Alipay ... "5" other.
     */
    public static class OrderInfoBean {

        /**
         * Money values are Strings; parse them first, e.g. with new BigDecimal(totalAmount),
         * before any arithmetic such as subtracting discountAmount.
         */
        private String totalAmount;
        private String outTradeNo;
        private String orderTime;
        private String discountAmount;
        /**
         * payType is text, so compare codes with "1".equals(payType) rather than as numbers.
         */
        private String payType;
        private String payTime;
        private String cancelTime;
        private String tradeNo;
        private String rewardPoints;
        private String swapPower;

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getPayType() {
            return payType;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public String getRewardPoints() {
            return rewardPoints;
        }

        public String getSwapPower() {
            return swapPower;
        }
    }

    /**
     * Battery pair for one exchange: down and up battery numbers, their usable SOC readings, power
     * and output energy, all as Strings.
     */
    public static class ExchangeInfoBean {

        private String downBatteryNo;
        private String upBatteryNo;
        /**
         * SOC values are text, so a reading such as "85" must be parsed before any numeric
         * comparison.
         */
        private String downUseableSoc;
        private String upUseableSoc;
        private String upBatteryPower;
        private String singleOutputEnergy;

        public String getDownBatteryNo() {
            return downBatteryNo;
        }

        public String getUpBatteryNo() {
            return upBatteryNo;
        }

        public String getDownUseableSoc() {
            return downUseableSoc;
        }

        public String getUpUseableSoc() {
            return upUseableSoc;
        }

        public String getUpBatteryPower() {
            return upBatteryPower;
        }

        public String getSingleOutputEnergy() {
            return singleOutputEnergy;
        }
    }

    /**
     * carOperationType: "0" ride-hailing, "1" taxi, "2" other.
     */
    public static class CarInfoBean {

        private String carNo;
        private String vin;
        /**
         * carOperationType is text, so match codes with equals; a null from an absent field
         * matches none of them.
         */
        private String carOperationType;
        private String companyName;
        private String stationName;

        public String getCarNo() {
            return carNo;
        }

        public String getVin() {
            return vin;
        }

        public String getCarOperationType() {
            return carOperationType;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getStationName() {
            return stationName;
        }
    }
}
