// Stand-in for CheckVersionLib (com.allenliu.versionchecklib): request parameters (sent as the query
// string of a GET).
package com.allenliu.versionchecklib.core.http;

import java.util.LinkedHashMap;

public class HttpParams extends LinkedHashMap<String, Object> {
}
