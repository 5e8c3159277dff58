/*
 * Pays with a server-signed order string through the Alipay SDK and maps the SDK's result map onto
 * IPayCallback. pay runs the blocking SDK call on the io scheduler and delivers the map to
 * onResult on the main thread.
 */
package com.jalvotec.catl.exelectricity.android.app.pay.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.jalvotec.catl.exelectricity.android.app.pay.IPayCallback;
import com.jalvotec.catl.exelectricity.android.app.pay.IPayStrategy;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 支付宝支付：把服务端签好的订单串交给支付宝 SDK，按 resultStatus 回调（9000 成功，6001 取消）
 */
public class AliPay implements IPayStrategy<AlipayInfoImpli> {

    @Override
    public void pay(Activity activity, AlipayInfoImpli payInfo, IPayCallback callback) {
        // payV2 阻塞到支付结束，须在子线程调用；结果回到主线程
        Observable.fromCallable(() -> new PayTask(activity).payV2(payInfo.getOrderInfo(), true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onResult(result, callback));
    }

    private void onResult(Map<String, String> result, IPayCallback callback) {
        String status = result.get("resultStatus");
        if ("9000".equals(status)) {
            callback.success(result.get("result"));
        } else if ("6001".equals(status)) {
            callback.cancel();
        } else {
            // Any other resultStatus is parsed as an int and passed as the failure code, with the
            // SDK's memo as the message; e.g. "4000" becomes failed(4000, memo).
            callback.failed(Integer.parseInt(status), result.get("memo"));
        }
    }
}
