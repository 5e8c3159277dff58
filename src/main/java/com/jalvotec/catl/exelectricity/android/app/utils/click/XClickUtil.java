/*
 * Detects a repeated click on the same view within a given interval, using static fields for the
 * last accepted view id and time, so every caller in the process shares one record.
 */
package com.jalvotec.catl.exelectricity.android.app.utils.click;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

public final class XClickUtil {
    // 上次点击控件的ID
    private static int mLastClickViewId;

    // 上次点击的时间
    private static long mLastClickTime;

    /**
     * 判断两次点击的间隔，如果小于{@param intervalMillis}，则认为是快速点击
     *
     * @param v, 控件
     * @param intervalMillis, 时间间隔
     */
    public static boolean isFastDoubleClick(View v, long intervalMillis) {
        // 获取点击控件的ID
        int viewId = v.getId();
        // 获取记录的时间
        long time = SystemClock.elapsedRealtime();
        // Both must hold, so another view id always passes. With interval 1000, a click at 5000
        // then 5600 on one view returns true, and the stored time stays 5000.
        if (Math.abs(time - mLastClickTime) < intervalMillis && viewId == mLastClickViewId) {
            Log.e("isFastDoubleClick","重复点击了");
            return true;
        } else {
            // Only accepted clicks update the record, so the window counts from the last accepted
            // click: in that example, 6100 passes.
            mLastClickTime = time;
            mLastClickViewId = viewId;
            Log.e("isFastDoubleClick","没有重复点击");
            return false;
        }
    }
}
