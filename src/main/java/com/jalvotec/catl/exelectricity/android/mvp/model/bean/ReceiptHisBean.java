/*
 * Wraps one page of invoice history as a list of rows. Only the row class is Serializable, so a
 * single row can travel as the "ReceiptHisBean" extra but the page wrapper cannot. Each row is
 * read-only apart from selected, which the list screen flips in place to track the user's choice.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Invoice history page.
 */
public class ReceiptHisBean {

    /**
     * Has no initializer, so it is null whenever the payload omits rows. Callers get this same
     * list object back each time.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * invoiceStatus: 1 issuing, 2 issued, 3 failed. selected is client-side. Serializable: passed as extra
     * "ReceiptHisBean".
     */
    public static class RowsBean implements Serializable {

        private String name;
        private String createTime;
        private String outTradeNo;
        private String taxNum;
        private String address;
        private String telephone;
        private String bank;
        private String account;
        private String email;
        private String invoiceImgUrl;
        private int invoiceType;
        /**
         * The only mutable state in a row. Because the row is Serializable, a row sent as an extra
         * carries its current selected value with it.
         */
        private boolean selected;
        /**
         * A double as sent by the server; any display rounding happens outside this class.
         */
        private double totalAmount;
        /**
         * Stays 0 when absent, which is none of the documented 1, 2 or 3 states.
         */
        private int invoiceStatus;

        public String getName() {
            return name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getTaxNum() {
            return taxNum;
        }

        public String getAddress() {
            return address;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getBank() {
            return bank;
        }

        public String getAccount() {
            return account;
        }

        public String getEmail() {
            return email;
        }

        public String getInvoiceImgUrl() {
            return invoiceImgUrl;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Changes the row in place, so every holder of this row object sees the new value.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public int getInvoiceStatus() {
            return invoiceStatus;
        }
    }
}
