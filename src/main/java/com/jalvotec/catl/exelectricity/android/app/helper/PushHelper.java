/*
 * Two static start-up hooks, preInit and init, each taking the Application. Both bodies are empty,
 * so the call order has no effect.
 */
package com.jalvotec.catl.exelectricity.android.app.helper;

import android.app.Application;

/**
 * 推送初始化（预初始化在主线程，正式初始化在子线程）。
 */
public class PushHelper {

    public static void preInit(Application application) {
        // no push SDK is bundled with this build, so there is nothing to pre-initialise
    }

    public static void init(Application application) {
        // no push SDK is bundled with this build, so there is nothing to register
    }
}
