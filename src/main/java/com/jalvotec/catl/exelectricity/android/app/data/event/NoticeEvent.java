/*
 * Event carrying a tab index; the constructor stores its position argument as index.
 */
package com.jalvotec.catl.exelectricity.android.app.data.event;

/**
 * The main page switched to the tab at index.
 */
public class NoticeEvent {
    public int index;

    public NoticeEvent(int position) {
        this.index = position;
    }
}
