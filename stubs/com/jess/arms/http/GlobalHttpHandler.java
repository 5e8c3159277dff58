// Stand-in for MVPArms (com.jess.arms): hooks run around every request of the app's OkHttpClient.
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {
    /**
     * Gets the response body read as a String (the response itself stays readable); the returned
     * Response is what the caller receives.
     */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    /**
     * Called before the request is sent; the returned Request is the one sent.
     */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
