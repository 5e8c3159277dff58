/*
 * Immutable pair of an icon resource id and a label, both set once in the constructor; there are
 * no setters.
 */
package com.jalvotec.catl.exelectricity.android.app.data.bean;

/**
 * Local menu entry: an icon resource and its label.
 */
public class NormalMenuBean {
    private int icon;

    private String name;

    public NormalMenuBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
