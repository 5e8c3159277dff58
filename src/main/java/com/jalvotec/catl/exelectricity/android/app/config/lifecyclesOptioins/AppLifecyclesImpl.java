/*
 * Starts the app's SDKs once per process. MultiDex is installed at attachBaseContext, and onCreate
 * then sets up maps, navigation, MMKV, push, Bugly and a logging crash handler, in that order. It
 * also sets the default pull-to-refresh header and footer. Navigation is asynchronous: only its
 * success callback starts TTS and broadcasts com.navi.ready.
 */
package com.jalvotec.catl.exelectricity.android.app.config.lifecyclesOptioins;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.helper.PushHelper;
import com.jalvotec.catl.exelectricity.android.app.navi.BNUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import java.io.File;

/**
 * desc：AppLifecyclesImpl
 */
public class AppLifecyclesImpl implements AppLifecycles {
    public static final String TAG = "CATL";
    public static final String APP_FOLDER_NAME = "CATL";

    @Override
    public void attachBaseContext(@NonNull Context base) {
        // MultiDex has to be installed before any class in a secondary dex loads, which is why
        // this runs in attachBaseContext rather than onCreate.
        MultiDex.install(base);
    }

    @Override
    public void onCreate(@NonNull Application application) {
        SDKInitializer.initialize(application);
        // Locations passed to and from the map SDK are in the BD09LL coordinate system.
        SDKInitializer.setCoordType(CoordType.BD09LL);
        initNavi(application);
        // MMKV must be initialized before MmkvHelper is used, for example when
        // GlobalHttpHandlerImpl reads the token.
        MMKV.initialize(application);
        /*推送预初始化*/
        PushHelper.preInit(application);

        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false);

        /*全局异常捕获*/
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The handler captures whatever handler was the default at this point, after Bugly setup.
        // After logging it delegates to that handler. If there was none, the exception is only
        // logged.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
                Log.e(TAG, "uncaughtException: " + e.getMessage(), e);
                if (previousHandler != null) {
                    previousHandler.uncaughtException(t, e);
                }
            }
        });

        /*推送初始化*/
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on a new thread so onCreate does not wait for push setup; preInit has
                // already run on the calling thread.
                PushHelper.init(application);
            }
        }).start();

        /*刷新控件默认样式*/
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                ClassicsHeader header = new ClassicsHeader(context);
                // Headers use the deep_gray accent color; footers keep the library defaults.
                header.setAccentColor(context.getResources().getColor(R.color.deep_gray));
                return header;
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                ClassicsFooter footer = new ClassicsFooter(context);
                return footer;
            }
        });


    }

    private void initNavi(final Application application) {
        // Returns early if navigation is already initialized, so a second call does not repeat it.
        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            return;
        }
        BaiduNaviManagerFactory.getBaiduNaviManager().init(application, application.getExternalFilesDir(null).getPath(), APP_FOLDER_NAME, new IBaiduNaviManager.INaviInitListener() {
            @Override
            public void onAuthResult(int status, String msg) {
                String result = "";
                // Status 0 is treated as success; any other status is logged together with the
                // SDK's message.
                if (status == 0) {
                    result = "key校验成功!";
                } else {
                    result = "key校验失败, " + msg;
                }
                Log.e(TAG, result);
            }

            @Override
            public void initStart() {
                Log.e(TAG, "initStart");
            }

            @Override
            public void initSuccess() {
                Log.e(TAG, "initSuccess");
                BaiduNaviManagerFactory.getBaiduNaviManager().enableOutLog(true);
                String cuid = BaiduNaviManagerFactory.getBaiduNaviManager().getCUID();
                Log.e(TAG, "cuid = " + cuid);
                // TTS setup and the com.navi.ready broadcast happen only here, after navigation
                // init succeeds. Receivers of that broadcast can therefore use the navigation
                // manager right away.
                initTTS(application);
                Intent intent = new Intent("com.navi.ready");
                application.sendBroadcast(intent);
            }

            @Override
            public void initFailed(int errCode) {
                // Failure is only logged; TTS is not started and no com.navi.ready broadcast is
                // sent.
                Log.e(TAG, "initFailed-" + errCode);
            }
        });
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }

    // 初始化语音引擎，使用离线合成功能需要获取key
    private void initTTS(Application application) {
        BNTTsInitConfig initConfig = new BNTTsInitConfig.Builder()
                .context(application)
                .sdcardRootPath(getSdcardDir(application))
                .appFolderName(APP_FOLDER_NAME)
                .appId(BNUtils.getTTSAppID())
                .appKey(BNUtils.getTTSAppKey())
                .secretKey(BNUtils.getTTSsecretKey())
                .build();

        BaiduNaviManagerFactory.getTTSManager().initTTS(initConfig);
    }

    private String getSdcardDir(Application application) {
        // From API 29 the app-specific external directory is used, falling back to the internal
        // files directory when it is missing. For example, on API 30 with no external directory,
        // getFilesDir supplies the path. Older versions use the external storage root.
        if (Build.VERSION.SDK_INT >= 29) {
            File file = application.getExternalFilesDir(null);
            if (file != null && file.exists()) {
                return file.getPath();
            }
            return application.getFilesDir().getPath();
        } else {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
    }
}
