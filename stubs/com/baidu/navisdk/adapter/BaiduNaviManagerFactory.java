// Stand-in for the Baidu navigation SDK (com.baidu.navisdk.adapter): hands out the navigation and
// TTS managers. There is no navigation engine: init succeeds at once and TTS init does nothing.
package com.baidu.navisdk.adapter;

import android.content.Context;
import android.provider.Settings;

import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;

public class BaiduNaviManagerFactory {
    private static final NaviManager NAVI_MANAGER = new NaviManager();
    private static final TTSManager TTS_MANAGER = new TTSManager();

    public static IBaiduNaviManager getBaiduNaviManager() {
        return NAVI_MANAGER;
    }

    public static IBNTTSManager getTTSManager() {
        return TTS_MANAGER;
    }

    private static class NaviManager implements IBaiduNaviManager {
        private boolean inited;
        private String cuid;

        @Override
        public boolean isInited() {
            return inited;
        }

        /** Reports start, a passed key check (status 0) and success, in that order, before returning. */
        @Override
        public void init(Context context, String sdcardRootPath, String appFolderName, INaviInitListener listener) {
            cuid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // This stub never calls initFailed, whereas the real SDK reports it when engine setup
            // fails.
            listener.initStart();
            listener.onAuthResult(0, "");
            inited = true;
            listener.initSuccess();
        }

        @Override
        public void enableOutLog(boolean enable) {
        }

        @Override
        public String getCUID() {
            return cuid;
        }
    }

    private static class TTSManager implements IBNTTSManager {

        /** No voice engine exists here. */
        @Override
        public void initTTS(BNTTsInitConfig config) {
        }
    }
}
