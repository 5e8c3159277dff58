/*
 * FAQ page of question and answer pairs; rows is null when the response has none.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

import java.util.List;

/**
 * FAQ list.
 */
public class OnLineServiceBean {

    private List<Item> rows;

    public List<Item> getRows() {
        return rows;
    }

    /**
     * open is a client-side flag: whether the answer is expanded.
     */
    public static class Item {

        private String question;
        private String answer;
        /**
         * When the response omits it, it stays false, so answers start collapsed; setOpen changes
         * only this object.
         */
        private boolean open;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
