// Stand-in for the Baidu navigation SDK (com.baidu.navisdk.adapter): TTS engine settings.
package com.baidu.navisdk.adapter.struct;

import android.content.Context;

public class BNTTsInitConfig {
    public final Context context;
    public final String sdcardRootPath;
    public final String appFolderName;
    public final String appId;
    public final String appKey;
    public final String secretKey;

    private BNTTsInitConfig(Builder builder) {
        context = builder.context;
        sdcardRootPath = builder.sdcardRootPath;
        appFolderName = builder.appFolderName;
        appId = builder.appId;
        appKey = builder.appKey;
        secretKey = builder.secretKey;
    }

    public static class Builder {
        private Context context;
        private String sdcardRootPath;
        private String appFolderName;
        private String appId;
        private String appKey;
        private String secretKey;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder sdcardRootPath(String sdcardRootPath) {
            this.sdcardRootPath = sdcardRootPath;
            return this;
        }

        public Builder appFolderName(String appFolderName) {
            this.appFolderName = appFolderName;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder secretKey(String secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        public BNTTsInitConfig build() {
            return new BNTTsInitConfig(this);
        }
    }
}
