/*
 * Page of hand-over records; each row is read-only, and rows is null when the response has none.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

import java.util.List;

/**
 * Hand-over record page.
 */
public class JoinRecordListBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * handoverStatus: 1 done, 2 pending, 3 in progress; frequencyType: 1 morning, 2 night.
     */
    public static class RowsBean {

        private String handoverId;
        /**
         * receiveTime is kept as the server's text and is not parsed into a date here.
         */
        private String receiveTime;
        /**
         * An absent status or shift code parses as 0, which matches none of the listed meanings.
         */
        private int handoverStatus;
        private int frequencyType;

        public String getHandoverId() {
            return handoverId;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public int getHandoverStatus() {
            return handoverStatus;
        }

        public int getFrequencyType() {
            return frequencyType;
        }
    }
}
