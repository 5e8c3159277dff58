// Stand-in for MVPArms (com.jess.arms): Application lifecycle hooks supplied by a ConfigModule.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Called by BaseApplication from its own attachBaseContext, onCreate and onTerminate.
 */
public interface AppLifecycles {
    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
