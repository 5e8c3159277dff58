// Stand-in for the Baidu map SDK (com.baidu.mapapi): a marker; MapView shows it as a clickable icon.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private final LatLng position;
    final BitmapDescriptor icon;
    /** The icon view MapView shows for this marker. */
    View view;

    Marker(LatLng position, BitmapDescriptor icon) {
        this.position = position;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }
}
