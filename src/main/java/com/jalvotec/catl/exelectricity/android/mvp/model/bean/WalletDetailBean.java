/*
 * Wraps one page of wallet ledger rows; each row holds a subject, time, source code and amount,
 * all read-only.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

import java.util.List;

/**
 * Wallet ledger page.
 */
public class WalletDetailBean {

    /**
     * Null, not empty, when the payload has no rows.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * sourceType 2 = income.
     */
    public static class RowsBean {

        private String subject;
        private String updateTime;
        private int sourceType;
        /**
         * The class gives the amount no sign of its own; only sourceType says which way it moved.
         */
        private double totalAmount;

        public String getSubject() {
            return subject;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getSourceType() {
            return sourceType;
        }

        public double getTotalAmount() {
            return totalAmount;
        }
    }
}
