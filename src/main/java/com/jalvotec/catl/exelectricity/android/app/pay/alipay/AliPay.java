package com.jalvotec.catl.exelectricity.android.app.pay.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.jalvotec.catl.exelectricity.android.app.pay.IPayCallback;
import com.jalvotec.catl.exelectricity.android.app.pay.IPayStrategy;

import java.util.Map;

/**
 * 支付宝支付：把服务端签好的订单串交给支付宝 SDK，按 resultStatus 回调（9000 成功，6001 取消）
 */
public class AliPay implements IPayStrategy<AlipayInfoImpli> {

    @Override
    public void pay(Activity activity, AlipayInfoImpli payInfo, IPayCallback callback) {
        Map<String, String> result = new PayTask(activity).payV2(payInfo.getOrderInfo(), true);
        String status = result.get("resultStatus");
        if ("9000".equals(status)) {
            callback.success(result.get("result"));
        } else if ("6001".equals(status)) {
            callback.cancel();
        } else {
            callback.failed(Integer.parseInt(status), result.get("memo"));
        }
    }
}
