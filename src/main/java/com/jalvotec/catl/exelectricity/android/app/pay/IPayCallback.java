/*
 * The three payment outcomes: success with result text, failure with a code and message, or
 * cancel.
 */
package com.jalvotec.catl.exelectricity.android.app.pay;

/**
 * 支付结果回调
 */
public interface IPayCallback {
    void success(String result);

    void failed(int code, String message);

    void cancel();
}
