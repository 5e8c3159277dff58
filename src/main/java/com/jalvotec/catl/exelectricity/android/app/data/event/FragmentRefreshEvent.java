/*
 * Event holding one public int index, set by the constructor and not range-checked here.
 */
package com.jalvotec.catl.exelectricity.android.app.data.event;

/**
 * Asks the receipt tab with this index (0, 1, 2) to reload its data.
 */
public class FragmentRefreshEvent {
    public int index;

    public FragmentRefreshEvent(int index) {
        this.index = index;
    }
}
