package com.jalvotec.catl.exelectricity.android.mvp.ui.dsbridge.webview;

/**
 * Single-method callback that receives a returned value of type T.
 */
public interface OnReturnValue<T> {


    public void onValue(T retValue);

}
