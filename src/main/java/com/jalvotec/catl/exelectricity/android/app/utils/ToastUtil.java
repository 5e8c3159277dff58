/*
 * Shows short toasts from any thread; calls made off the main thread are forwarded to the main
 * looper through one shared Handler.
 */
package com.jalvotec.catl.exelectricity.android.app.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 吐司提示，可在任意线程调用
 */
public class ToastUtil {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void normal(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * 警示提示（如“再按一次退出”）
     */
    public static void warning(Context context, String message) {
        // Shows the same LENGTH_SHORT toast as normal; the two methods differ only in name.
        show(context, message, Toast.LENGTH_SHORT);
    }

    private static void show(Context context, String message, int duration) {
        // A null context drops the message silently.
        if (context == null) {
            return;
        }
        // The application context is used, so a queued toast holds no reference to an Activity.
        Context appContext = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, message, duration).show();
        } else {
            HANDLER.post(() -> Toast.makeText(appContext, message, duration).show());
        }
    }
}
