/*
 * Wraps the station list; rows is null, not empty, when the response omits it.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

import java.util.List;

/**
 * Station page (stationInfo/findList).
 */
public class FindChargeSpotsBean {

    private List<ChargeSpotsBean> rows;

    public List<ChargeSpotsBean> getRows() {
        return rows;
    }
}
