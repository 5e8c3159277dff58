/*
 * City subtype whose constructor fixes the third argument to the hot-city label.
 */
package com.jalvotec.catl.exelectricity.android.app.utils.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, "热门城市", code);
    }
}
