// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): switches a request's host by its
// "Domain-Name" header.
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * A request carrying {@code Domain-Name: <name>} loses the header; if the name was registered with
 * {@link #putDomain}, its URL takes the registered scheme, host and port, and the registered path
 * goes before the request path: {@code http://h:1/v1/} + {@code /admin/x?a=1} → {@code http://h:1/v1/admin/x?a=1}.
 * An unknown name leaves the URL unchanged.
 */
public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager sInstance = new RetrofitUrlManager();

    private final Map<String, HttpUrl> mDomainNameHub = new ConcurrentHashMap<>();
    private final Interceptor mInterceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return sInstance;
    }

    /**
     * Adds the rewriting interceptor to the builder.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    /**
     * @throws IllegalArgumentException if domainUrl is not an http(s) URL
     */
    public void putDomain(String domainName, String domainUrl) {
        mDomainNameHub.put(domainName, HttpUrl.get(domainUrl));
    }

    public Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = mDomainNameHub.get(domainName);
        if (domain == null) {
            return builder.build();
        }
        HttpUrl url = request.url();
        HttpUrl.Builder urlBuilder = url.newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .encodedPath("/");
        for (String segment : domain.encodedPathSegments()) {
            // the registered URL's trailing "/" gives an empty last segment
            if (!segment.isEmpty()) {
                urlBuilder.addEncodedPathSegment(segment);
            }
        }
        for (String segment : url.encodedPathSegments()) {
            urlBuilder.addEncodedPathSegment(segment);
        }
        return builder.url(urlBuilder.build()).build();
    }
}
