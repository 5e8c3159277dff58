/*
 * Starts driving navigation to a BD-09 destination in an external map app, and also exposes the
 * TTS credential strings for the navigation voice. Each navigation method builds an app-specific
 * URI and hands it to start. start parses the URI into an Intent and launches it, turning a
 * missing app into a toast.
 */
package com.jalvotec.catl.exelectricity.android.app.navi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.utils.CoodinateCovertor;
import com.jalvotec.catl.exelectricity.android.app.utils.LngLat;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;

import java.net.URISyntaxException;

/**
 * 导航相关：百度导航语音 key，以及跳转百度/高德地图 App 导航。
 * Station coordinates are BD-09 (the map SDK runs in BD09LL).
 */
public class BNUtils {

    // 百度导航 TTS 的 appId / appKey / secretKey，按实际申请的值填写
    public static String getTTSAppID() {
        return "YOUR_TTS_APP_ID";
    }

    public static String getTTSAppKey() {
        return "YOUR_TTS_APP_KEY";
    }

    public static String getTTSsecretKey() {
        return "YOUR_TTS_SECRET_KEY";
    }

    /**
     * 跳转到百度地图，传入终点的坐标(BD-09)和名称进行驾车导航
     */
    public static void doBaiduGuide(Context context, double lat, double lng, String address) {
        // Latitude comes before longitude in this URI, and the app name from resources is passed
        // as src.
        start(context, "intent://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + address
                + "&mode=driving&region=&src=" + context.getString(R.string.app_name)
                + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end", "百度地图");
    }

    /**
     * 跳转到高德地图导航；高德使用 GCJ-02 坐标，先由 BD-09 转换
     */
    public static void gotoGaodeNavi(Context context, double lat, double lng) {
        // LngLat takes longitude first, so lng and lat are given in the reverse order of this
        // method's parameters.
        LngLat gcj = CoodinateCovertor.bd_decrypt(new LngLat(lng, lat));
        start(context, "androidamap://navi?sourceApplication=" + context.getString(R.string.app_name)
                + "&lat=" + gcj.getLatitude() + "&lon=" + gcj.getLongitude() + "&dev=0", "高德地图");
    }

    private static void start(Context context, String uri, String appName) {
        try {
            Intent intent = Intent.parseUri(uri, 0);
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so
            // the flag is added only in that case.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (URISyntaxException e) {
            // A malformed URI is only printed, and the user sees nothing.
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            ToastUtil.normal(context, "请先安装" + appName);
        }
    }
}
