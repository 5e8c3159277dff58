/*
 * Event that pairs an int list type with the picked NormalDataBean. Both fields are public and
 * mutable, and bean is stored as passed, without a null check.
 */
package com.jalvotec.catl.exelectricity.android.app.data.event;

import com.jalvotec.catl.exelectricity.android.mvp.model.bean.NormalDataBean;

/**
 * A row picked in the normal bottom list; selectedType tells which list it came from.
 */
public class NormalSelectedBottomEvent {
    public int selectedType;

    public NormalDataBean bean;

    public NormalSelectedBottomEvent(int selectedType, NormalDataBean bean) {
        this.selectedType = selectedType;
        this.bean = bean;
    }
}
