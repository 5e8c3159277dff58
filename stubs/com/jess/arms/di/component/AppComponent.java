// Stand-in for MVPArms (com.jess.arms): app-wide objects, the `dependencies` of every Dagger component.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

/**
 * A plain interface (no Dagger component of its own): Dagger reads the no-arg methods as provisions.
 * BaseApplication gets its implementation from {@code GlobalConfigModule.createAppComponent}.
 */
public interface AppComponent {
    /**
     * The library's component also provides the image loader, cache factory, extras cache and
     * executor service.
     */
    Application application();

    Gson gson();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    AppManager appManager();

    OkHttpClient okHttpClient();
}
