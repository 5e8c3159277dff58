// Stand-in for the Baidu location SDK (com.baidu.location). The location "device" is this machine's
// setting: Java system properties baidu.location.lat / .lng (optional .city, .adcode, .address) or,
// if absent, environment variables BAIDU_LOCATION_LAT / _LNG (_CITY, _ADCODE, _ADDRESS). With no
// position set, a failure (TypeServerError) is reported. Results arrive on the main thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /**
     * The context is ignored in this stub; the real client uses it to bind the SDK's location
     * service.
     */
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    /** Starts locating: one result is delivered to every registered listener. */
    public void start() {
        started = true;
        handler.post(this::report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks a started client for another result; returns 0, or 1 when not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.post(this::report);
        return 0;
    }

    private void report() {
        if (!started) {
            return;
        }
        BDLocation location = readDevice();
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private static BDLocation readDevice() {
        BDLocation location = new BDLocation();
        String lat = setting("lat");
        String lng = setting("lng");
        try {
            if (lat == null || lng == null) {
                throw new NumberFormatException("no position set");
            }
            location.setLatitude(Double.parseDouble(lat.trim()));
            location.setLongitude(Double.parseDouble(lng.trim()));
        } catch (NumberFormatException e) {
            location.setLocType(BDLocation.TypeServerError);
            location.setLocTypeDescription("location failed: " + e.getMessage()
                    + " (set baidu.location.lat/lng or BAIDU_LOCATION_LAT/LNG)");
            return location;
        }
        location.setLocType(BDLocation.TypeNetWorkLocation);
        location.setLocTypeDescription("NetWork location successful!");
        location.setCity(setting("city"));
        location.setAdCode(setting("adcode"));
        location.setLocationDescribe(setting("address"));
        return location;
    }

    private static String setting(String name) {
        String value = System.getProperty("baidu.location." + name);
        return value != null ? value : System.getenv("BAIDU_LOCATION_" + name.toUpperCase(Locale.ROOT));
    }
}
