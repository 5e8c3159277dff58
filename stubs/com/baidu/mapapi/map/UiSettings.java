// Stand-in for the Baidu map SDK (com.baidu.mapapi): gesture settings; the stand-in map has no
// gestures, so they change nothing.
package com.baidu.mapapi.map;

public class UiSettings {

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
    }
}
