/*
 * Converts one BD-09 coordinate to GCJ-02 in closed form, with no iteration.
 */
package com.jalvotec.catl.exelectricity.android.app.utils;

/**
 * 坐标转换
 */
public class CoodinateCovertor {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * 百度坐标(BD-09) 转 火星坐标(GCJ-02)
     */
    public static LngLat bd_decrypt(LngLat bd) {
        // Reads longitude and latitude from a LngLat and builds the result in the same order,
        // longitude first.
        double x = bd.getLongitude() - 0.0065;
        double y = bd.getLatitude() - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new LngLat(z * Math.cos(theta), z * Math.sin(theta));
    }
}
