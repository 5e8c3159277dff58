/*
 * Mutable holder for one text row; content stays null until setContent or parsing fills it.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

/**
 * One row of NormalBottomSelectedDialog.
 */
public class NormalDataBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
