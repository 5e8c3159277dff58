/*
 * Exposes native actions to page scripts through @JavascriptInterface methods: logging out to the
 * login screen, closing the current page, reading the stored user, reading the status bar height
 * and opening the payment screen. Every method that replies wraps its answer in a JSON envelope
 * with code, message and data, and passes the envelope's string to CompletionHandler.complete. The
 * methods share no fields. Instead they read and write the MmkvHelper key-value store and act on
 * whatever activity AppManager reports as current at call time.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dsbridge.api;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.jess.arms.integration.AppManager;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.UserInfo;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.LoginActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.PayActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dsbridge.webview.CompletionHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class JsApi {
    private Handler mHandler = new Handler(Looper.getMainLooper());


    /**
     * Removes the "login" and "token" keys so the stored session reads as logged out, opens
     * LoginActivity, and finishes the activity that was current.
     */
    @JavascriptInterface
    public void toLogin(Object msg){
        MmkvHelper.getInstance().getMmkv().remove("login");
        MmkvHelper.getInstance().getMmkv().remove("token");
        Intent intent =new Intent(AppManager.getAppManager().getCurrentActivity(), LoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK;
        // combined, they start LoginActivity in a fresh task and drop the activities already in
        // it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        AppManager.getAppManager().getCurrentActivity().startActivity(intent);
        AppManager.getAppManager().getCurrentActivity().finish();
    }

    /**
     * Echoes the caller's message back as data with code 0. If building the JSON throws, the
     * exception is printed and whatever was put so far is still sent.
     */
    @JavascriptInterface
    public void test(Object msg, final CompletionHandler<String> handler) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", 0);
            jsonObject.put("message", "成功");
            jsonObject.put("data", msg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.complete(jsonObject.toString());
    }

    /**
     * Replies before finishing the current activity, so the reply goes out while the page is still
     * attached.
     */
    @JavascriptInterface
    public void back(Object msg, final CompletionHandler<String> handler) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", 0);
            jsonObject.put("message", "成功");
            jsonObject.put("data", msg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.complete(jsonObject.toString());
        AppManager.getAppManager().getCurrentActivity().finish();
    }

    /**
     * The stored "user_info" object gets its token replaced by the "mall_token" value before it is
     * sent.
     */
    @JavascriptInterface
    public void getUserInfo(Object msg, final CompletionHandler<String> handler) {
        UserInfo userInfo = MmkvHelper.getInstance().getObject("user_info", UserInfo.class);
        userInfo.setToken(MmkvHelper.getInstance().getMmkv().decodeString("mall_token"));
        JSONObject jsonObject = new JSONObject();
        try {
            // When the "login" flag is false or absent, the reply is code 401 with an empty data
            // string instead of the user object.
            if (MmkvHelper.getInstance().getMmkv().decodeBool("login")) {
                jsonObject.put("code", 0);
                jsonObject.put("message", "成功");
                // The user is serialised with fastjson and then re-parsed into an org.json object,
                // so data nests as a JSON object rather than a quoted string.
                jsonObject.put("data", new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(userInfo)));
            } else {
                jsonObject.put("code", 401);
                jsonObject.put("message", "失败");
                jsonObject.put("data", "");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.complete(jsonObject.toString());
    }

    @JavascriptInterface
    public void getStatusBarHeight(Object msg, final CompletionHandler<String> handler) {
        int statusBarHeight = CommonUtil.getStatusBarHeight(AppManager.getAppManager().getCurrentActivity());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", 0);
            jsonObject.put("message", "成功");
            // The measured status bar height is sent only on notch screens; on all other screens
            // data is 0.
            if (CommonUtil.hasNotchScreen(AppManager.getAppManager().getCurrentActivity()))
                jsonObject.put("data",statusBarHeight );
           else
               jsonObject.put("data",0 );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.complete(jsonObject.toString());
    }


    /**
     * Parses the message as JSON and logs it. Only page "memberPay" is acted on: it opens
     * PayActivity with operationType 1, from "h5Page" and the payInfo object as a JSON string.
     * Other pages, or a message without "page", do nothing, and no reply is sent through the
     * handler in any case.
     */
    @JavascriptInterface
    public void jumpNativePage(Object msg, final CompletionHandler<String> handler) {
        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(msg.toString());
        Log.e("H5TAG", jsonObject.toJSONString());
        if (jsonObject.containsKey("page")) {
            switch (jsonObject.getString("page")) {
                case "memberPay":
                    Intent intent = new Intent(AppManager.getAppManager().getCurrentActivity(), PayActivity.class);
                    intent.putExtra("operationType", 1);
                    intent.putExtra("from", "h5Page");
                    intent.putExtra("params", jsonObject.getJSONObject("payInfo").toJSONString());
                    AppManager.getAppManager().getCurrentActivity().startActivity(intent);
                    break;
            }
        }

    }
}
