package com.jalvotec.catl.exelectricity.android.app.utils.citypicker.model;

/**
 * The type Located city.
 */
public class LocatedCity extends City {
    /**
     * Instantiates a new Located city.
     * 实例化已定位城市
     *
     * @param name     城市名称
     * @param province 省份名称
     * @param code     城市编码
     */
    public LocatedCity(String name, String province, String code) {
        // Name, province and code pass through unchanged; only the third argument is fixed.
        super(name, province, "定位城市", code);
    }
}
