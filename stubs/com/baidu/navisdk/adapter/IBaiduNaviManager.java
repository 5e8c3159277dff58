// Stand-in for the Baidu navigation SDK (com.baidu.navisdk.adapter): the navigation manager.
package com.baidu.navisdk.adapter;

import android.content.Context;

public interface IBaiduNaviManager {

    boolean isInited();

    void init(Context context, String sdcardRootPath, String appFolderName, INaviInitListener listener);

    void enableOutLog(boolean enable);

    String getCUID();

    interface INaviInitListener {
        void onAuthResult(int status, String msg);

        void initStart();

        void initSuccess();

        void initFailed(int errCode);
    }
}
