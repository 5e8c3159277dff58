/*
 * Runs one payment for the order described in payParams. pay picks the foreground activity and
 * calls getPayOrder directly, except for wallet payments, which first check that a payment
 * password exists and verify it through PayPassDialog. getPayOrder fetches signed payment data,
 * onPayOrder passes it to AliPay or WXPay or treats the order as already paid, and onPaid posts a
 * CommonEvent. Server calls run on the io scheduler and report back on the main thread, and any
 * network error ends in a payment-failed toast.
 */
package com.jalvotec.catl.exelectricity.android.app.pay;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.data.event.CommonEvent;
import com.jalvotec.catl.exelectricity.android.app.data.services.LuZServices;
import com.jalvotec.catl.exelectricity.android.app.pay.alipay.AliPay;
import com.jalvotec.catl.exelectricity.android.app.pay.alipay.AlipayInfoImpli;
import com.jalvotec.catl.exelectricity.android.app.pay.wxpay.WXPay;
import com.jalvotec.catl.exelectricity.android.app.pay.wxpay.WXPayInfoImpli;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.AuthenticationActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.SetPayPwdActivity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;

import org.simple.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 套餐 / 电池租赁 / 押金 的统一支付：先向服务端取支付签名串，再按支付方式支付。
 * payParams: outTradeNo, rewardPoints, totalAmount, payMethod (1 支付宝, 2 微信, 3 钱包),
 * sourceType, orderType (5 套餐, 6 租赁, 8 押金), vin, tenantId.
 * 钱包支付与 PayActivity 相同：先确认已设置支付密码，输入并校验通过后再取签名。
 * 支付成功后发送 CommonEvent：押金 type 8，其它 type 1。
 */
public class PayManager {
    /**
     * Held by reference and read again at every step. Changing the passed JSONObject before
     * getPayOrder or onPaid runs therefore changes what is sent and which event is posted.
     */
    private final JSONObject payParams;

    private PayManager(JSONObject payParams) {
        this.payParams = payParams;
    }

    /**
     * Returns a fresh instance on every call, so each payment keeps its own payParams.
     */
    public static PayManager getInstance(JSONObject payParams) {
        return new PayManager(payParams);
    }

    public void pay() {
        // Prefers the current activity and falls back to the top one. With neither, the payment is
        // dropped without any message.
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity == null) {
            activity = AppManager.getAppManager().getTopActivity();
        }
        if (activity == null) {
            return;
        }
        // Example: payMethod 3 goes through the password steps first, while 1 or 2 calls
        // getPayOrder at once.
        if (payParams.getIntValue("payMethod") == 3) {
            checkPayPwdStatus(activity);
        } else {
            getPayOrder(activity);
        }
    }

    private static LuZServices service(Activity activity) {
        return ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager().obtainRetrofitService(LuZServices.class);
    }

    /** 未设置支付密码时去设置（同 PayActivity） */
    private void checkPayPwdStatus(Activity context) {
        service(context).checkPayPwdStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A non-200 code shows the server message. Otherwise, data must be exactly
                    // TRUE to show the password dialog, and false or null opens SetPayPwdActivity
                    // with from "1". That path ends this payment, and nothing here resumes it.
                    if (response.getCode() != 200) {
                        ToastUtil.normal(context, response.getMsg());
                    } else if (Boolean.TRUE.equals(response.getData())) {
                        showPayPassDialog(context);
                    } else {
                        Intent intent = new Intent(context, SetPayPwdActivity.class);
                        intent.putExtra("from", "1");
                        context.startActivity(intent);
                    }
                }, throwable -> ToastUtil.normal(context, "支付失败"));
    }

    private void showPayPassDialog(Activity context) {
        PayPassDialog dialog = new PayPassDialog(context);
        dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                // Runs on every full password entry, and only data is checked, not code. TRUE
                // dismisses the dialog and fetches the order; anything else clears the digits for
                // a retry.
                service(context).checkPayPassword(passContent)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (Boolean.TRUE.equals(response.getData())) {
                                dialog.dismiss();
                                getPayOrder(context);
                            } else {
                                dialog.getPayViewPass().cleanAllTv();
                                ToastUtil.normal(context, "支付密码输入错误,请重新输入");
                            }
                        }, throwable -> ToastUtil.normal(context, "支付失败"));
            }

            @Override
            public void onPayClose() {
                // Closing abandons the payment, and no callback or event follows.
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                context.startActivity(new Intent(context, AuthenticationActivity.class));
            }
        });
    }

    private void getPayOrder(Activity context) {
        // A copy, so the extra keys never reach payParams. payType repeats payMethod, and subject
        // comes from orderType: orderType 6 gives the battery-rental subject, and 7 gets the
        // generic one.
        Map<String, Object> map = new HashMap<>(payParams);
        map.put("payType", payParams.getIntValue("payMethod"));
        map.put("subject", getSubject(payParams.getIntValue("orderType")));
        map.put("userId", MmkvHelper.getInstance().getMmkv().decodeString("userId"));
        service(context).getPayOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onPayOrder(context, response),
                        throwable -> ToastUtil.normal(context, "支付失败"));
    }

    private static String getSubject(int orderType) {
        switch (orderType) {
            case 5:
                return "套餐购买";
            case 6:
                return "电池租赁";
            case 8:
                return "电池押金";
            default:
                return "订单支付";
        }
    }

    private void onPayOrder(Activity activity, BaseResponse<Object> response) {
        // Fails on either a non-200 code or missing data, showing the server message when present
        // and the generic failure text otherwise.
        if (response.getCode() != 200 || response.getData() == null) {
            ToastUtil.normal(activity, TextUtils.isEmpty(response.getMsg()) ? "支付失败" : response.getMsg());
            return;
        }
        // data arrives as a plain Object, so it is serialised back to JSON and parsed again to
        // read fields by key.
        JSONObject object = JSONObject.parseObject(JSON.toJSONString(response.getData()));
        if (object.containsKey("orderNo")) {
            // orderNo is saved as "out_trade_no" before paying starts, so it stays stored even if
            // the payment later fails or is cancelled.
            MmkvHelper.getInstance().getMmkv().encode("out_trade_no", object.getString("orderNo"));
        }
        IPayCallback callback = new IPayCallback() {
            @Override
            public void success(String result) {
                onPaid(activity);
            }

            @Override
            public void failed(int code, String message) {
                ToastUtil.normal(activity, "支付失败");
            }

            @Override
            public void cancel() {
                ToastUtil.normal(activity, "支付取消");
            }
        };
        // The checks run in a fixed order: a non-empty aliSign wins over wxSign, which wins over
        // the wallet, package and zero markers. If none is present, nothing happens and no message
        // is shown.
        if (!TextUtils.isEmpty(object.getString("aliSign"))) { // 支付宝
            AlipayInfoImpli info = new AlipayInfoImpli();
            info.setOrderInfo(object.getString("aliSign"));
            EasyPay.pay(new AliPay(), activity, info, callback);
        } else if (object.getJSONObject("wxSign") != null) { // 微信
            // Keys are read as the server names them, e.g. partnerId goes into setPartnerid; a
            // missing key leaves that field null.
            JSONObject wxSign = object.getJSONObject("wxSign");
            WXPayInfoImpli info = new WXPayInfoImpli();
            info.setTimestamp(wxSign.getString("timestamp"));
            info.setSign(wxSign.getString("sign"));
            info.setPrepayId(wxSign.getString("prepayId"));
            info.setPartnerid(wxSign.getString("partnerId"));
            info.setAppid(wxSign.getString("appId"));
            info.setNonceStr(wxSign.getString("nonceStr"));
            info.setPackageValue(wxSign.getString("packageValue"));
            // WXPay is a singleton that keeps only the latest callback, so starting another WeChat
            // payment replaces this one.
            EasyPay.pay(WXPay.getInstance(), activity, info, callback);
        } else if (object.containsKey("walletSign") || object.containsKey("packageSign")
                || object.containsKey("zeroSign")) {
            // 钱包 / 套餐 / 0 元订单：服务端已完成扣款
            onPaid(activity);
        }
    }

    private void onPaid(Activity activity) {
        ToastUtil.normal(activity, "支付成功");
        // Example: orderType 8 posts CommonEvent(8), while 5, 6 or any other value posts
        // CommonEvent(1).
        EventBus.getDefault().post(new CommonEvent(payParams.getIntValue("orderType") == 8 ? 8 : 1));
    }
}
