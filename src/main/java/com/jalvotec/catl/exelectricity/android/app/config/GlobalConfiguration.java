/*
 * Supplies the app-wide network settings and lifecycle hooks through the ConfigModule interface.
 * applyOptions fills the GlobalConfigModule builder with the base URL, the HTTP handler, an error
 * listener and an OkHttp hook. injectAppLifecycle adds the one app-level lifecycle object, and the
 * activity and fragment hooks add nothing.
 */
package com.jalvotec.catl.exelectricity.android.app.config;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jalvotec.catl.exelectricity.android.app.config.applyOptions.GlobalHttpHandlerImpl;
import com.jalvotec.catl.exelectricity.android.app.config.lifecyclesOptioins.AppLifecyclesImpl;
import com.jalvotec.catl.exelectricity.android.app.data.Api;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * App 的全局配置信息在此配置, 需要将此实现类声明到 AndroidManifest 中
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(Api.APP_DOMAIN)
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                // 请求出错时经 RxErrorHandler 提示用户
                .responseErrorListener((ctx, t) -> {
                    // Each error is both logged under AppLifecyclesImpl's tag and shown as a
                    // toast. String.valueOf turns a null message into the text "null" instead of
                    // passing null on.
                    Log.e(AppLifecyclesImpl.TAG, "handleResponseError: " + t.getMessage());
                    ToastUtil.normal(ctx, String.valueOf(t.getMessage()));
                })
                // 按请求头 Domain-Name 切换域名
                .okhttpConfiguration((ctx, okhttpBuilder) -> RetrofitUrlManager.getInstance().with(okhttpBuilder));
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Appends rather than replaces, so any entries already in the list stay in place.
        lifecycles.add(new AppLifecyclesImpl());
    }

    /**
     * Left empty, so no activity callbacks are registered from here.
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
