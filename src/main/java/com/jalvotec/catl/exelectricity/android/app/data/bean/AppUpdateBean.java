/*
 * Holds the update-check result: a status flag, the APK download URL and the release notes, all
 * set through setters. Only getUpdateInfo changes its value on the way out.
 */
package com.jalvotec.catl.exelectricity.android.app.data.bean;

import android.text.TextUtils;

/**
 * App version record from admin/appUpgrade/queryRecord.
 * currentFlag: 0 = up to date, 1 = update available, 2 = forced update.
 */
public class AppUpdateBean {
    private int currentFlag;

    private String apkUrl;

    private String updateInfo;

    public int getCurrentFlag() {
        return currentFlag;
    }

    public void setCurrentFlag(int currentFlag) {
        this.currentFlag = currentFlag;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    /**
     * Never null, so callers can post-process the text directly.
     */
    public String getUpdateInfo() {
        // TextUtils.isEmpty covers both null and "", so either stored value comes back as "".
        return TextUtils.isEmpty(updateInfo) ? "" : updateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }
}
