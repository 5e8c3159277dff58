/*
 * Runs asynchronous GET requests on one shared OkHttpClient, held by a lazily created singleton.
 * Each result is reported through ICallback as a code plus text.
 */
package com.jalvotec.catl.exelectricity.android.app.utils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 简单的 OkHttp 请求封装。回调在 OkHttp 的工作线程执行。
 */
public class OkHttpUtil {
    private static volatile OkHttpUtil instance;

    private final OkHttpClient client = new OkHttpClient();

    private OkHttpUtil() {
    }

    public static OkHttpUtil getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtil.class) {
                if (instance == null) {
                    instance = new OkHttpUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 带 Authorization 头的 GET 请求；成功时 code 为 0，body 为响应文本，
     * 否则 code 为 HTTP 状态码（网络异常为 -1），body 为错误信息
     */
    public void httpGet(String token, String url, ICallback callback) {
        Request.Builder builder = new Request.Builder().url(url);
        if (token != null) {
            // The token is sent exactly as given, with no scheme prefix added; a null token sends
            // no header at all.
            builder.header("Authorization", token);
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure reports -1 with the exception message, which may be null; the
                // callback runs on an OkHttp thread, so UI work must be posted to the main thread.
                callback.invoke(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                // Every 2xx status maps to 0; e.g. a 404 reports 404 along with the error body as
                // text. The callback is invoked without a null check.
                callback.invoke(response.isSuccessful() ? 0 : response.code(), body);
            }
        });
    }

    public interface ICallback {
        void invoke(int code, String body);
    }
}
