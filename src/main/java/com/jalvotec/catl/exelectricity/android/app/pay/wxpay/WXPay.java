/*
 * Sends a WeChat PayReq built from WXPayInfoImpli and reports the outcome to the callback given to
 * pay. The single shared instance holds that callback until answer uses it. That happens at once
 * if sendReq fails, or later through onResp.
 */
package com.jalvotec.catl.exelectricity.android.app.pay.wxpay;

import android.app.Activity;

import com.jalvotec.catl.exelectricity.android.app.pay.IPayCallback;
import com.jalvotec.catl.exelectricity.android.app.pay.IPayStrategy;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：把服务端签名参数交给微信 App。
 * WeChat reports the result to a wxapi.WXPayEntryActivity, which this app does not have yet; such
 * an activity would hand it on through onResp. Without WeChat sendReq fails and so does the payment.
 */
public class WXPay implements IPayStrategy<WXPayInfoImpli> {
    public static final int WX_SEND_FAILED = -3;

    /**
     * Created lazily under the class lock by getInstance; there is only one, so concurrent
     * payments share it.
     */
    private static WXPay instance;

    /**
     * The pending callback. Each pay overwrites it and answer clears it, so it fires at most once.
     */
    private IPayCallback callback;

    private WXPay() {
    }

    public static synchronized WXPay getInstance() {
        if (instance == null) {
            instance = new WXPay();
        }
        return instance;
    }

    @Override
    public void pay(Activity activity, WXPayInfoImpli payInfo, IPayCallback callback) {
        this.callback = callback;
        IWXAPI api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), payInfo.getAppid());
        // The app id comes from the server's sign data and is registered just before the request
        // is sent.
        api.registerApp(payInfo.getAppid());
        PayReq req = new PayReq();
        req.appId = payInfo.getAppid();
        req.partnerId = payInfo.getPartnerid();
        req.prepayId = payInfo.getPrepayId();
        req.nonceStr = payInfo.getNonceStr();
        req.timeStamp = payInfo.getTimestamp();
        req.packageValue = payInfo.getPackageValue();
        req.sign = payInfo.getSign();
        if (!api.sendReq(req)) {
            // 未安装微信或调起失败
            answer(WX_SEND_FAILED);
        }
    }

    /**
     * WeChat result (BaseResp.errCode): 0 paid, -2 cancelled, anything else failed.
     */
    public void onResp(int errCode) {
        answer(errCode);
    }

    private void answer(int errCode) {
        // A null callback means no payment is pending, so late or repeated results are ignored.
        // Example: WX_SEND_FAILED (-3) is neither 0 nor -2, so it goes to failed; a later
        // onResp(0) then returns here.
        if (callback == null) {
            return;
        }
        if (errCode == 0) {
            callback.success("");
        } else if (errCode == -2) {
            callback.cancel();
        } else {
            callback.failed(errCode, "微信支付失败");
        }
        callback = null;
    }
}
