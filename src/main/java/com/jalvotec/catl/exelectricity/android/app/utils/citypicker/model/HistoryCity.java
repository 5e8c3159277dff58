/*
 * City subtype whose constructor fixes the third argument to the history-city label.
 */
package com.jalvotec.catl.exelectricity.android.app.utils.citypicker.model;

public class HistoryCity extends City {
    public HistoryCity(String name, String province, String code) {
        super(name, province, "历史城市", code);
    }
}
