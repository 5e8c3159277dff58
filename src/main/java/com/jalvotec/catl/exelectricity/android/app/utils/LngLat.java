/*
 * Holds one longitude/latitude pair, longitude first; it has no setters, so the values are fixed
 * at construction.
 */
package com.jalvotec.catl.exelectricity.android.app.utils;

/**
 * 经纬度（经度在前）
 */
public class LngLat {
    private double longitude;

    private double latitude;

    public LngLat(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
