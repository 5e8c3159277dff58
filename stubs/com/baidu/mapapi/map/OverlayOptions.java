// Stand-in for the Baidu map SDK (com.baidu.mapapi): description of something to draw on the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
