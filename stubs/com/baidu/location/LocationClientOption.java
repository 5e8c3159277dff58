// Stand-in for the Baidu location SDK (com.baidu.location): location request options. The stand-in
// device always reports the same fields, so only the scan span is kept.
package com.baidu.location;

public class LocationClientOption {
    private int scanSpan;

    public enum LocationMode {
        Hight_Accuracy,
        Battery_Saving,
        Device_Sensors
    }

    /** Below 1000 ms: one fix per start()/requestLocation(); the stand-in never repeats. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setLocationMode(LocationMode mode) {
    }

    /**
     * Ignored in this stub: coordinates come back exactly as set, not converted to the requested
     * system as the real SDK does.
     */
    public void setCoorType(String coorType) {
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
    }
}
