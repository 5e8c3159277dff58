// Stand-in for the Baidu navigation SDK (com.baidu.navisdk.adapter): a route point (only held in a
// list by its caller; no route planning exists here).
package com.baidu.navisdk.adapter;

public class BNRoutePlanNode {
    private final double latitude;
    private final double longitude;
    private final String name;

    public BNRoutePlanNode(double latitude, double longitude, String name) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }
}
