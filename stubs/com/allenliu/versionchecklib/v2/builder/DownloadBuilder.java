// Stand-in for CheckVersionLib (com.allenliu.versionchecklib, v2 API): runs the version request and
// shows the caller's update dialog. Downloading the APK is left out.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadBuilder {
    private final RequestVersionBuilder request;
    private final RequestVersionListener listener;
    private CustomVersionDialogListener customVersionDialogListener;

    DownloadBuilder(RequestVersionBuilder request, RequestVersionListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener customVersionDialogListener) {
        this.customVersionDialogListener = customVersionDialogListener;
        return this;
    }

    /**
     * Ignores its flag and only returns this, where CheckVersionLib keeps the setting for its
     * downloading dialog.
     */
    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        return this;
    }

    /**
     * Ignored here, unlike CheckVersionLib, which uses it to decide whether an APK already
     * downloaded is fetched again.
     */
    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        return this;
    }

    /**
     * Ignored here, unlike CheckVersionLib, which saves the downloaded APK under this path.
     */
    public DownloadBuilder setDownloadAPKPath(String downloadAPKPath) {
        return this;
    }

    /**
     * GETs the request URL (params as query string, headers added) on a background thread, then on
     * the main thread hands the body to onRequestVersionSuccess, or the error to
     * onRequestVersionFailure. A non-null UIData shows the custom version dialog.
     */
    public void executeMission(Context context) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String body = null;
            String error;
            try {
                HttpUrl parsed = HttpUrl.get(request.requestUrl);
                HttpUrl.Builder url = parsed.newBuilder();
                for (Map.Entry<String, Object> param : request.requestParams.entrySet()) {
                    url.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
                }
                Request.Builder builder = new Request.Builder().url(url.build());
                for (Map.Entry<String, String> header : request.httpHeaders.entrySet()) {
                    builder.addHeader(header.getKey(), header.getValue());
                }
                try (Response response = new OkHttpClient().newCall(builder.build()).execute()) {
                    error = "HTTP " + response.code();
                    if (response.isSuccessful()) {
                        body = response.body().string();
                    }
                }
            } catch (IOException | IllegalArgumentException e) {
                error = String.valueOf(e.getMessage());
            }
            String result = body;
            String message = error;
            main.post(() -> {
                if (result == null) {
                    listener.onRequestVersionFailure(message);
                    return;
                }
                UIData uiData = listener.onRequestVersionSuccess(this, result);
                if (uiData != null && customVersionDialogListener != null
                        && !(context instanceof Activity && ((Activity) context).isFinishing())) {
                    Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
                    // The library wires the custom layout's buttons by these ids: commit hands the APK
                    // link on (the download itself is left out), cancel closes the dialog.
                    View commit = dialog.findViewById(id(context, "versionchecklib_version_dialog_commit"));
                    View cancel = dialog.findViewById(id(context, "versionchecklib_version_dialog_cancel"));
                    if (commit != null) {
                        commit.setOnClickListener(v -> {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uiData.getDownloadUrl())));
                            dialog.dismiss();
                        });
                    }
                    if (cancel != null) {
                        cancel.setOnClickListener(v -> dialog.dismiss());
                    }
                    dialog.show();
                }
            });
        }).start();
    }

    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
