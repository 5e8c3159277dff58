// Stand-in for MVPArms (com.jess.arms): tracks the app's activities through ActivityLifecycleCallbacks.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseApplication calls {@link #init} and registers this object as ActivityLifecycleCallbacks, so
 * every activity is tracked, BaseActivity or not. Read from any thread.
 */
public final class AppManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Acts as the lifecycle callback itself; in the library a separate activity callback fills
     * AppManager, which also offers methods such as killing single activities and exiting the app.
     */
    private static final AppManager sAppManager = new AppManager();

    private Application mApplication;
    /** Created and not yet destroyed, oldest first. */
    private final List<Activity> mActivityList = new ArrayList<>();
    /** Last resumed, cleared when it stops. */
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return sAppManager;
    }

    /**
     * Binds to the (new) Application and forgets activities of an earlier one.
     */
    public synchronized void init(Application application) {
        mApplication = application;
        mActivityList.clear();
        mCurrentActivity = null;
    }

    public synchronized Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public synchronized Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    /**
     * Starts from the current activity, else the top one, else from the Application as a new task.
     */
    public void startActivity(Intent intent) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            activity = getTopActivity();
        }
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        }
    }

    /**
     * Finishes every tracked activity.
     */
    public void killAll() {
        List<Activity> activities;
        synchronized (this) {
            activities = new ArrayList<>(mActivityList);
        }
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivityList.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }
}
