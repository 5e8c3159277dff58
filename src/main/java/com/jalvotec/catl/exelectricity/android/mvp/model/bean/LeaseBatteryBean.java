/*
 * Page of rental packages whose items carry price, period type, battery count, refund and coupon
 * rules and purchase limits. Only Item is Serializable, so a single package can be passed between
 * screens but the whole page cannot.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Battery-rental package page.
 */
public class LeaseBatteryBean {

    private List<Item> rows;

    public List<Item> getRows() {
        return rows;
    }

    /**
     * type: 1 day, 2 month, 3 year; refundRule 0 = no refund. Serializable: passed as extra "bean".
     */
    public static class Item implements Serializable {

        private String code;
        private String name;
        /**
         * City names arrive as one server string, not as a list.
         */
        private String limitCityNames;
        /**
         * BigDecimal keeps the exact price; compare amounts with compareTo, since equals treats
         * 10.0 and 10.00 as different.
         */
        private BigDecimal buyMoney;
        private int type;
        private int inCarBatteryCount;
        private int refundRule;
        private boolean supportCouponFlag;
        /**
         * limitQuantityFlag and limitQuantity are separate fields; nothing here checks one against
         * the other or against totalCount.
         */
        private boolean limitQuantityFlag;
        private int limitQuantity;
        private int totalCount;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getLimitCityNames() {
            return limitCityNames;
        }

        public BigDecimal getBuyMoney() {
            return buyMoney;
        }

        public int getType() {
            return type;
        }

        public int getInCarBatteryCount() {
            return inCarBatteryCount;
        }

        public int getRefundRule() {
            return refundRule;
        }

        public boolean isSupportCouponFlag() {
            return supportCouponFlag;
        }

        public boolean isLimitQuantityFlag() {
            return limitQuantityFlag;
        }

        public int getLimitQuantity() {
            return limitQuantity;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }
}
