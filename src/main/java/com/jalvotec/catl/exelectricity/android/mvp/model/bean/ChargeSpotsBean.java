/*
 * Station record with identity, contact, opening hours, status, load and position. Every field is
 * a String or a primitive, so Java serialization of the whole object needs no custom code.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

import java.io.Serializable;

/**
 * 换电站. stationStatus: 0 open, 1 closed, 2 maintenance; distance in km. Travels in Intents and
 * Bundles, so it is Serializable.
 */
public class ChargeSpotsBean implements Serializable {

    private String stationId;
    private String stationName;
    private String telNumber;
    private String areaLocation;
    /**
     * Opening times are kept as the server's strings; nothing here parses or validates them.
     */
    private String runStartTime;
    private String runEndTime;
    private String launchTime;
    private int stationStatus;
    private boolean busyFlag;
    /**
     * Kept unrounded, e.g. 1.2345 stays 1.2345, so any rounding for display happens elsewhere.
     */
    private double distance;
    private int surplusBatteryCount;
    /**
     * Coordinates are plain doubles; an absent value parses as 0.0, which is a valid point rather
     * than a null.
     */
    private double latitude;
    private double longitude;

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getTelNumber() {
        return telNumber;
    }

    public String getAreaLocation() {
        return areaLocation;
    }

    public String getRunStartTime() {
        return runStartTime;
    }

    public String getRunEndTime() {
        return runEndTime;
    }

    public String getLaunchTime() {
        return launchTime;
    }

    public int getStationStatus() {
        return stationStatus;
    }

    public boolean isBusyFlag() {
        return busyFlag;
    }

    public double getDistance() {
        return distance;
    }

    public int getSurplusBatteryCount() {
        return surplusBatteryCount;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
