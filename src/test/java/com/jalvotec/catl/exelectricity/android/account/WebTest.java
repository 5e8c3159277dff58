/*
 * Opens WebActivity on the agreement page and checks the loaded URL, the file-origin setting, the
 * route inside the packed h5/index.html, and the shim evaluated after the page finishes. The test
 * then reaches the registered _dsbridge_native object by reflection. getUserInfo acknowledges at
 * once and answers later through a _complete script evaluated on the WebView. toLogin ends the
 * session and returns to the login screen.
 */
package com.jalvotec.catl.exelectricity.android.account;

import static com.jalvotec.catl.exelectricity.android.AppTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.data.H5PagePath;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.ui.WebActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.LoginActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dsbridge.webview.DWebView;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Web pages: the H5 page ships in the assets and is loaded; the page reaches the app's JsApi through the bridge.
 * (Robolectric's WebView runs no JavaScript, so the test makes the calls the page's dsBridge shim makes.)
 */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

    @Test
    public void theTermsPageLoadsAndCallsTheAppThroughTheBridge() throws Exception {
        AppTest.login("13800000081");
        String url = H5PagePath.AGREEMENT.H5PAGE_AGREEMENT;
        // WebActivity takes the address to load from the webUrl extra.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("webUrl", url)).setup().get();
        DWebView webView = web.findViewById(R.id.webview);
        ShadowWebView view = shadowOf(webView);
        assertEquals(url, view.getLastLoadedUrl());
        assertFalse(webView.getSettings().getAllowUniversalAccessFromFileURLs());   // the packed page reaches no other file or origin
        try (InputStream page = web.getAssets().open("h5/index.html")) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("'/pages/termsAgreement/termsAgreement'"));
        }
        view.getWebViewClient().onPageFinished(webView, url);   // as the WebView reports the loaded page
        assertTrue(view.getLastEvaluatedJavascript().contains("window.dsBridge"));   // the shim the page calls through

        Object bridge = view.getJavascriptInterface("_dsbridge_native");
        // The call(String, String) method is looked up on the object's runtime class;
        // setAccessible lets the invocation go through even if that class is not public.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // The synchronous return only acknowledges the call with code 0; the user data comes later
        // through the cb1 callback.
        assertEquals(0, new JSONObject((String) call.invoke(bridge, "all.getUserInfo", "{\"data\":\"\",\"cb\":\"cb1\"}")).getInt("code"));
        // Running the main looper lets the queued reply script be evaluated on the WebView.
        shadowOf(Looper.getMainLooper()).idle();
        String reply = view.getLastEvaluatedJavascript();   // dsBridge._complete("cb1", "<JsApi's answer>", true)
        // The arguments between "_complete(" (10 characters) and the last ")" are wrapped in
        // brackets and parsed as a JSON array, so _complete("cb1", "{…}", true) becomes ["cb1",
        // "{…}", true].
        JSONArray args = new JSONArray("[" + reply.substring(reply.indexOf("_complete(") + 10, reply.lastIndexOf(')')) + "]");
        assertEquals("cb1", args.getString(0));
        // The second argument is itself a JSON string, so it is parsed a second time.
        JSONObject answer = new JSONObject(args.getString(1));
        assertEquals(0, answer.getInt("code"));
        // The expected nickname ends in 0081, the last four digits of the phone this test logged
        // in with.
        assertEquals("用户0081", answer.getJSONObject("data").getString("nickName"));

        // toLogin must start the login screen, close the web screen and remove the stored token.
        call.invoke(bridge, "all.toLogin", "{\"data\":null}");
        started(LoginActivity.class);
        assertTrue(web.isFinishing());
        assertFalse(MmkvHelper.getInstance().getMmkv().containsKey("token"));
    }
}
