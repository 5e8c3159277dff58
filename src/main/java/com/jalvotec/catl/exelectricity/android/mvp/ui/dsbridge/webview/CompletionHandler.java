package com.jalvotec.catl.exelectricity.android.mvp.ui.dsbridge.webview;

/**
 * Callback a bridged method uses to hand back its result; JsApi passes JSON strings to complete.
 */
public interface CompletionHandler<T> {
    void setProgressData(T value);

    void complete(T retValue);

    void complete();
}
