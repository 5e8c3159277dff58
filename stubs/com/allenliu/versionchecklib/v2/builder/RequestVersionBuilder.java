// Stand-in for CheckVersionLib (com.allenliu.versionchecklib, v2 API): describes the version request.
package com.allenliu.versionchecklib.v2.builder;

import com.allenliu.versionchecklib.core.http.HttpHeaders;
import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

public class RequestVersionBuilder {
    String requestUrl;
    HttpParams requestParams = new HttpParams();
    HttpHeaders httpHeaders = new HttpHeaders();

    public RequestVersionBuilder setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    public RequestVersionBuilder setRequestParams(HttpParams requestParams) {
        this.requestParams = requestParams;
        return this;
    }

    public RequestVersionBuilder setHttpHeaders(HttpHeaders httpHeaders) {
        this.httpHeaders = httpHeaders;
        return this;
    }

    /** Only GET exists in the stand-in. */
    public RequestVersionBuilder setRequestMethod(HttpRequestMethod requestMethod) {
        // The method argument is dropped here, unlike CheckVersionLib, which keeps it and can send
        // POST as well as GET.
        return this;
    }

    public DownloadBuilder request(RequestVersionListener listener) {
        return new DownloadBuilder(this, listener);
    }
}
