// Stand-in for MVPArms (com.jess.arms): static helpers used by the screens.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable getDrawablebyResource(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /**
     * Safe from any context (service, OkHttp thread): see {@link AppManager#startActivity}.
     */
    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    /**
     * Finishes all activities. The process is left running (no System.exit), which also keeps tests alive.
     */
    public static void exitApp() {
        AppManager.getAppManager().killAll();
    }

    /**
     * Shows the text as a short Toast on the current activity (main thread only).
     */
    public static void snackbarText(String text) {
        // MVPArms shows this text as a Snackbar on that activity; here it is a Toast, and when no
        // activity is tracked nothing appears.
        AppManager manager = AppManager.getAppManager();
        Activity activity = manager.getCurrentActivity();
        if (activity == null) {
            activity = manager.getTopActivity();
        }
        if (activity != null) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context application = context.getApplicationContext();
        if (!(application instanceof App)) {
            throw new IllegalStateException("Application does not implement com.jess.arms.base.App");
        }
        return ((App) application).getAppComponent();
    }
}
