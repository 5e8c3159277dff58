// Stand-in for CheckVersionLib (com.allenliu.versionchecklib): request headers.
package com.allenliu.versionchecklib.core.http;

import java.util.LinkedHashMap;

public class HttpHeaders extends LinkedHashMap<String, String> {
}
