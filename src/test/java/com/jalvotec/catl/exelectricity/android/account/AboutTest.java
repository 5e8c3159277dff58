/*
 * Builds the about screen and checks its version label. It then taps the privacy row and builds
 * the web screen from the intent that tap started. Finally it checks the URL the WebView last
 * loaded, which is expected to be a page under the app's bundled assets rather than a remote
 * address.
 */
package com.jalvotec.catl.exelectricity.android.account;

import static com.jalvotec.catl.exelectricity.android.account.Ui.click;
import static com.jalvotec.catl.exelectricity.android.AppTest.started;
import static com.jalvotec.catl.exelectricity.android.account.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.ui.AboutActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * About: the app's version, and the privacy policy opened as the page shipped with the app.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void showsTheVersionAndOpensThePrivacyPolicy() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V1.0.0", text(about, R.id.about_tv_version));
        click(about, R.id.about_ll_privacy);
        // The web screen is built from the intent captured after the click, so it receives the
        // same extras the about screen passed.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, started(WebActivity.class)).setup().get();
        assertEquals("file:///android_asset/h5/index.html#/pages/privacyPolicy/privacyPolicy",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
