/*
 * Wraps a Baidu LocationClient for single location fixes. The constructor configures the client
 * and registers one listener. A caller sets the XbdLocation callback and calls start(), and the
 * listener sorts each fix into success or failure. The listener reads mLocation on every fix, so
 * the callback can be replaced at any time. onExit() detaches the listener and stops the client.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.widgets;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位封装：start() 请求一次定位（bd09ll 坐标，带地址和位置描述），结果交给 XbdLocation：
 * GPS / 网络 / 离线定位成功 → locSuccess，其它定位类型 → locFailure(类型, 描述)。
 * onExit() 停止定位并解除监听。
 */
public class MapPositioning {
    private LocationClient mLocationClient;
    private XbdLocation mLocation;

    private final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // With no callback set, fixes are dropped without any report.
            if (mLocation == null) {
                return;
            }
            if (location == null) {
                // A null fix is reported as type -1 with a fixed message.
                mLocation.locFailure(-1, "定位失败");
                return;
            }
            int type = location.getLocType();
            // Only these three location types count as a fix; every other code goes to locFailure
            // with the SDK's own description.
            if (type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation
                    || type == BDLocation.TypeOffLineLocation) {
                mLocation.locSuccess(location);
            } else {
                mLocation.locFailure(type, location.getLocTypeDescription());
            }
        }
    };

    public MapPositioning(Context context) {
        // The application context keeps the client from holding an activity alive.
        mLocationClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        // 0: one fix per start().
        option.setScanSpan(0);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(locationListener);
    }

    public void setmLocation(XbdLocation mLocation) {
        this.mLocation = mLocation;
    }

    public void start() {
        mLocationClient.start();
    }

    public void onExit() {
        // The listener is registered only in the constructor, so after onExit a later start() on
        // this instance reports nothing.
        mLocationClient.unRegisterLocationListener(locationListener);
        mLocationClient.stop();
    }

    public interface XbdLocation {
        void locSuccess(BDLocation bdLocation);

        void locFailure(int errorType, String errorString);
    }
}
