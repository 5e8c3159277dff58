// Stand-in for CheckVersionLib (com.allenliu.versionchecklib): the version request's HTTP method
// (callers only use GET).
package com.allenliu.versionchecklib.core.http;

public enum HttpRequestMethod {
    /**
     * Only GET exists here; CheckVersionLib's enum also has POST and POSTJSON.
     */
    GET
}
