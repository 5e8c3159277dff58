/*
 * WebView that lets page script call annotated methods on registered Java objects and lets Java
 * run functions the page registered. init exposes a single Bridge object and wraps every
 * WebViewClient in ShimClient, which runs SHIM after each page load to build window.dsBridge on
 * top of that object. Bridge.call splits the method name, finds the target in javascriptObjects,
 * invokes it by reflection and answers with a {code, data} JSON string. Asynchronous results and
 * callHandler reach the page through evaluate, which posts the script to the main thread.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dsbridge.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * WebView with a small JS bridge.
 * <p>
 * Page → native: {@code dsBridge.call("namespace.method", arg[, callback])}. The shim (injected
 * when each page finishes loading) passes it to {@link Bridge#call}, which looks up the object
 * registered with {@link #addJavascriptObject} for that namespace ("" when the name has no dot)
 * and invokes its {@code @JavascriptInterface} method {@code (Object msg)} (synchronous, its
 * return value goes back to the page) or {@code (Object msg, CompletionHandler<String>)}
 * (the handler's values go to the callback). msg is the org.json value of arg (a JSONObject's
 * toString() is its JSON), or null.
 * <p>
 * Native → page: {@link #callHandler} runs the function the page registered with
 * {@code dsBridge.register(name, fn)}.
 */
public class DWebView extends WebView {
    /**
     * Page code is meant to go through dsBridge, which wraps the object exposed under this name.
     */
    private static final String BRIDGE_NAME = "_dsbridge_native";
    /**
     * The shim returns early if dsBridge is already installed, so running it twice keeps the
     * registered callbacks. call wraps arg as {data} plus a numbered callback id, calls the native
     * object synchronously and returns the parsed data field; a function passed as the second
     * argument becomes the callback. _complete runs the stored callback and deletes it only when
     * done is true. onDsBridgeReady is invoked once install is finished.
     */
    private static final String SHIM = "(function(){if(window.dsBridge&&window.dsBridge._native)return;"
            + "var n=window." + BRIDGE_NAME + ",cbs={},hs={},id=0;"
            + "window.dsBridge={_native:true,"
            + "call:function(m,a,cb){if(typeof a=='function'){cb=a;a=null;}"
            + "var p={data:a===undefined?null:a};if(cb){p.cb='cb'+(++id);cbs[p.cb]=cb;}"
            + "var r=JSON.parse(n.call(m,JSON.stringify(p)));return r.data;},"
            + "register:function(name,f){hs[name]=f;},"
            + "_complete:function(i,v,done){var f=cbs[i];if(f){if(done)delete cbs[i];f(v);}},"
            + "_handle:function(m){var f=hs[m];if(f)f();}};"
            + "if(window.onDsBridgeReady)window.onDsBridgeReady();})();";

    /**
     * Maps each namespace to its target object. Registering the same namespace again replaces the
     * earlier object.
     */
    private final Map<String, Object> javascriptObjects = new HashMap<>();
    /**
     * evaluateJavascript has to run on the UI thread, while Bridge methods and their completion
     * handlers can run elsewhere.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // Only Bridge is exposed to the page. Registered objects are reached through its
        // reflection lookup, never exposed directly.
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
        // This goes through the override below, so even the default client is wrapped and the shim
        // still gets injected.
        setWebViewClient(new WebViewClient());
    }

    /**
     * Makes object's @JavascriptInterface methods callable from the page as "namespace.method".
     */
    public void addJavascriptObject(Object object, String namespace) {
        // A null namespace is stored under "", the key used for method names without a dot.
        javascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    /**
     * The given client still gets every callback it overrides; the bridge shim is injected after
     * its onPageFinished.
     */
    @Override
    public void setWebViewClient(WebViewClient client) {
        // Every client, null included, is wrapped, so no client can be installed without the shim.
        super.setWebViewClient(new ShimClient(client));
    }

    /**
     * Calls the page function registered under method. Does nothing visible when the page
     * registered no such function.
     */
    public void callHandler(String method) {
        // quote turns the name into a JavaScript string literal. The dsBridge guard makes the call
        // do nothing until the shim has run.
        evaluate("window.dsBridge&&dsBridge._handle(" + JSONObject.quote(method) + ")");
    }

    private void evaluate(final String script) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The script's own result is discarded.
                evaluateJavascript(script, null);
            }
        });
    }

    /**
     * result(0, null) gives {"code":0,"data":null}. JSONObject.NULL keeps the data key present,
     * because putting null would remove it.
     */
    private static String result(int code, Object data) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("data", data == null ? JSONObject.NULL : data);
        } catch (Exception ignored) {
            // keys are fixed, put cannot fail
        }
        return json.toString();
    }

    /**
     * The one object exposed to JavaScript; its methods run on the WebView's JavaBridge thread.
     */
    private class Bridge {

        @JavascriptInterface
        public String call(String method, String argsJson) {
            try {
                // The split is at the last dot: "a.b.save" gives namespace "a.b" and name "save",
                // and "save" gives namespace "" and name "save".
                int dot = method.lastIndexOf('.');
                String namespace = dot < 0 ? "" : method.substring(0, dot);
                String name = method.substring(dot + 1);
                Object target = javascriptObjects.get(namespace);
                if (target == null) {
                    return result(-1, "no javascript object for namespace \"" + namespace + "\"");
                }
                // argsJson is the shim's {data, cb}. A missing data field and an explicit JSON
                // null both become msg null.
                JSONObject args = new JSONObject(argsJson == null ? "{}" : argsJson);
                Object msg = args.isNull("data") ? null : args.get("data");
                // Without a callback id, every value an asynchronous method sends is dropped.
                final String cb = args.optString("cb", null);
                // The two-argument form is tried first, so when both forms exist the asynchronous
                // one wins.
                Method async = find(target.getClass(), name, Object.class, CompletionHandler.class);
                if (async != null) {
                    async.invoke(target, msg, new CompletionHandler<String>() {
                        @Override
                        public void setProgressData(String value) {
                            // Progress values leave the page callback registered. complete removes
                            // it after calling it.
                            send(value, false);
                        }

                        @Override
                        public void complete(String retValue) {
                            send(retValue, true);
                        }

                        @Override
                        public void complete() {
                            send(null, true);
                        }

                        private void send(String value, boolean done) {
                            if (cb != null) {
                                evaluate("window.dsBridge&&dsBridge._complete(" + JSONObject.quote(cb) + ","
                                        + (value == null ? "null" : JSONObject.quote(value)) + "," + done + ")");
                            }
                        }
                    });
                    // The synchronous reply to an asynchronous call carries null data; the real
                    // values arrive later through _complete.
                    return result(0, null);
                }
                Method sync = find(target.getClass(), name, Object.class);
                if (sync != null) {
                    // The return value goes under data as it is: a String becomes a JSON string
                    // and a JSONObject is nested.
                    return result(0, sync.invoke(target, msg));
                }
                return result(-1, "no @JavascriptInterface method \"" + method + "\"");
            } catch (Exception e) {
                // Reflection wraps exceptions thrown by the invoked method, so their cause is
                // reported. A malformed argsJson has no cause and is reported itself.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                return result(-1, String.valueOf(cause));
            }
        }

        private Method find(Class<?> type, String name, Class<?>... parameterTypes) {
            try {
                Method method = type.getMethod(name, parameterTypes);
                // getMethod sees only public methods, inherited ones included. A match without the
                // annotation counts as absent, so plain public methods cannot be called from the
                // page.
                return method.isAnnotationPresent(JavascriptInterface.class) ? method : null;
            } catch (NoSuchMethodException e) {
                return null;
            }
        }
    }

    /**
     * Forwards to the client set by the app and injects the shim once each page has finished.
     */
    private class ShimClient extends WebViewClient {
        private final WebViewClient client;

        ShimClient(WebViewClient client) {
            // A null client becomes a default one, so the forwarding methods never need a null
            // check.
            this.client = client != null ? client : new WebViewClient();
        }

        /**
         * Only the callbacks overridden in this class reach the wrapped client.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return client.shouldOverrideUrlLoading(view, request);
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return client.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            client.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            client.onPageFinished(view, url);
            // The shim runs after the app's own handler returns, so the page's onDsBridgeReady
            // fires after it.
            evaluateJavascript(SHIM, null);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            client.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            client.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            client.onReceivedHttpError(view, request, errorResponse);
        }
    }
}
