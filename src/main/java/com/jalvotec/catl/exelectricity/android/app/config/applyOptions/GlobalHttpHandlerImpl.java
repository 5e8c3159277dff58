/*
 * Intercepts every HTTP exchange made through the arms framework. Before a request goes out it
 * adds the stored token as an Authorization header. After a response arrives it reads the JSON
 * body's code field and opens TransparentCommonDialog when the code is a token-invalid or SSO
 * code. Both hooks skip URLs that CommonUtil.isTailWithImage flags.
 */
package com.jalvotec.catl.exelectricity.android.app.config.applyOptions;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.utils.ArmsUtils;
import com.jalvotec.catl.exelectricity.android.app.data.Api;
import com.jalvotec.catl.exelectricity.android.app.data.Constants;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.TransparentCommonDialog;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <strong>自定义全局回调</strong><br>
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    /**
     * Used only to build the dialog Intent; ArmsUtils.startActivity does the actual launch.
     */
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    /**
     * <strong>http请求返回结果回调</strong><br><br>
     * 定义字段阐述:<br>
     * <strong>httpResult</strong>     http返回的json字符串<br>
     * <strong>chain</strong>          拦截器 request = chain.request(); 可在这里对request进行处理并返回<br>
     * <strong>response</strong>       okHttp本身返回response<br>
     *
     * @param httpResult 响应json字符串
     * @param chain      拦截器
     * @param response   响应
     * @return 原始响应
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        // Image URLs are skipped, so their bodies are never parsed as JSON.
        if (!CommonUtil.isTailWithImage(chain.request().url().toString())) {
            if (CommonUtil.isJson(httpResult)) {
                JSONObject jsonObject = JSONObject.parseObject(httpResult);
                // Only bodies with a code field are checked. For example, code 501 or 401 opens
                // the dialog with type 0, code 417 opens it with type 1, and code 200 opens
                // nothing.
                if (jsonObject.containsKey("code")) {
                    Intent intent = new Intent(context, TransparentCommonDialog.class);
                    if (jsonObject.getInteger("code") == Api.TOKEN_INVALIDATE || jsonObject.getInteger("code") == Api.TOKEN_INVALIDATE2) {
                        intent.putExtra("type", 0);
                        ArmsUtils.startActivity(intent);
                    } else if (jsonObject.getInteger("code") == Api.SSO_CODE) {
                        intent.putExtra("type", 1);
                        ArmsUtils.startActivity(intent);
                    }
                }
            }
        }
        // The response is returned unchanged, so callers still get the body even when the dialog
        // was launched.
        return response;
    }


    /**
     * 这里可以先客户端一步请求后台 其他操作
     * <span style="color: red; font-size: 6px;">注意！不要做耗时操作</span>
     * 在请求服务器之前更新
     *
     * @param chain   拦截器
     * @param request 请求
     * @return 添加了Authorization头的请求，图片请求原样返回
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        if (!CommonUtil.isTailWithImage(request.url().toString())) {
            // The token is read from MMKV under Constants.TOKEN on every call, defaulting to an
            // empty string. A token saved at login therefore applies from the next request on.
            Request requestBuilder = chain.request().newBuilder()
                    .addHeader("Authorization", MmkvHelper.getInstance().getMmkv().decodeString(Constants.TOKEN, ""))
                    .build();
            return requestBuilder;
        } else {
            return request;
        }
    }
}
