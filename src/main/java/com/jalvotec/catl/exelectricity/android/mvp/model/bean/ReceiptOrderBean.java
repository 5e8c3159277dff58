/*
 * Wraps one page of orders that can still be invoiced. Each row is read-only except for a selected
 * mark that the screen toggles in place. Unlike the invoice history row, this row is not
 * Serializable, so it cannot be put in an Intent extra as it stands.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

import java.util.List;

/**
 * Invoiceable orders page.
 */
public class ReceiptOrderBean {

    /**
     * Null when the payload has no rows, since the field has no initializer.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * selected is client-side.
     */
    public static class RowsBean {

        private String orderName;
        private String createDate;
        /**
         * The weekday text arrives ready-made next to createDate; the class does not derive one
         * from the other.
         */
        private String weekStr;
        private String createTime;
        private String outTradeNo;
        private double totalAmount;
        /**
         * Kept only on the client and changed in place through setSelected.
         */
        private boolean selected;

        public String getOrderName() {
            return orderName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getWeekStr() {
            return weekStr;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
