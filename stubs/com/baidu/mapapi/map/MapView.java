// Stand-in for the Baidu map SDK (com.baidu.mapapi): a plain FrameLayout holding a BaiduMap. It draws
// no tiles; markers are shown as clickable icons placed around the map centre.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * This stub has no zoom buttons and no scale bar, so this call and showScaleControl change
     * nothing. The real MapView shows or hides those controls.
     */
    public void showZoomControls(boolean show) {
    }

    public void showScaleControl(boolean show) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Frees nothing in this stub, unlike the real MapView, which releases its map rendering here.
     */
    public void onDestroy() {
    }

    void addMarkerView(Marker marker) {
        ImageView icon = new ImageView(getContext());
        if (marker.icon != null) {
            icon.setImageResource(marker.icon.resourceId);
        }
        icon.setOnClickListener(v -> map.notifyMarkerClick(marker));
        marker.view = icon;
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(map::notifyLoaded);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        map.notifyTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Each marker's icon stands with its bottom centre on the marker position (a plain
     * equirectangular projection around the map centre).
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        MapStatus status = map.getMapStatus();
        if (status.target == null) {
            return;
        }
        double pixelsPerDegree = 256 * Math.pow(2, status.zoom) / 360 * getResources().getDisplayMetrics().density;
        for (Overlay overlay : map.overlays) {
            if (!(overlay instanceof Marker) || ((Marker) overlay).getPosition() == null) {
                continue;
            }
            Marker marker = (Marker) overlay;
            View icon = marker.view;
            // Clamped so far-away markers stay far off screen without int overflow.
            int x = getWidth() / 2 + (int) clamp((marker.getPosition().longitude - status.target.longitude) * pixelsPerDegree);
            // Latitude is scaled linearly here, while the real map uses a Mercator projection, so
            // north–south offsets drift from real tile positions away from the equator.
            int y = getHeight() / 2 - (int) clamp((marker.getPosition().latitude - status.target.latitude) * pixelsPerDegree);
            icon.layout(x - icon.getMeasuredWidth() / 2, y - icon.getMeasuredHeight(),
                    x + icon.getMeasuredWidth() / 2, y);
        }
    }

    private static double clamp(double offset) {
        return Math.max(-100000, Math.min(100000, offset));
    }
}
