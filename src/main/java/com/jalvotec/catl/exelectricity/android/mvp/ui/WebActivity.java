/*
 * Hosts a bridged WebView screen that shows pages bundled in the app's assets under a toolbar
 * whose back arrow steps through web history before closing. onCreate styles the status bar, reads
 * the URL, title and HTML data from the Intent, registers with EventBus, then configures the
 * DWebView, exposes a JsApi object and loads the rewritten URL. A main-frame load failure sets a
 * flag that makes the hardware back key close the screen instead of going back. A global layout
 * listener detects the soft keyboard and shifts the web view's margins, and an EventBus subscriber
 * forwards a payment-success event to the page.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.utils.ArmsUtils;
import com.just.agentweb.WebChromeClient;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.data.event.AndroidToJSEvent;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.OkHttpUtil;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dsbridge.api.JsApi;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dsbridge.webview.DWebView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WebActivity extends AppCompatActivity{
    /**
     * Default page when the Intent has no "webUrl" extra; getUrl returns it unchanged because the
     * text after "/h5/index.html#" is rebased onto the same asset prefix it already has.
     */
    private String webUrl="file:///android_asset/h5/index.html#/pages/shop/index";
    private String data;
    private String title;
    private Toolbar mToolbar;
    private ImageView mLeftArrow;
    private ImageView ivClose;
    private ImageView iv_loading;
    private RelativeLayout rl_loading;
    private RelativeLayout rl_error;
    private TextView mTitleTextView;
    private DWebView dwebView;
    private Map<String, Object> map = new HashMap<>();

    /**
     * Keyboard height in pixels from the layout listener; once positive,
     * addOnSoftKeyboardVisiableListener returns without adding another listener.
     */
    private int keyboardHeight = 0;
    /**
     * Keyboard visibility from the previous layout pass, so margins change only when visibility
     * flips.
     */
    private boolean isVisiableForLast = false;
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener =null;

    private boolean isUrl;// 是否跳转至URL

    /**
     * Set by the WebViewClient when the main frame fails; onKeyDown then finishes instead of going
     * back, and no code here clears it.
     */
    private boolean isWebViewloadError = false;
    /**
     * Passes titles to the superclass only; the toolbar title comes from the Intent extra, not
     * from the page.
     */
    private WebChromeClient mWebChromeClient =new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersionBar();
        setContentView(R.layout.activity_web);
        // Must follow setContentView because it looks up toolbar views; the back-arrow listener
        // reads dwebView, which is assigned on the next line before any click can arrive.
        initView();
        dwebView = findViewById(R.id.webview);
        DWebView.setWebContentsDebuggingEnabled(true);
        // The setter is looked up by reflection, so a settings class without it throws
        // NoSuchMethodException, which is printed and skipped while the page still loads.
        if (Build.VERSION.SDK_INT >= 16) {
            Class<?> clazz = dwebView.getSettings().getClass();
            Method method = null;
            try {
                method = clazz.getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if(method != null)
                {
                    // 页面随应用打包，不需要 file 页面读其他文件或跨域访问
                    method.invoke(dwebView.getSettings(), false);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

        }
        // Registers the JsApi object under the namespace "all" before loading, so the bridge
        // exists when page scripts first run.
        dwebView.addJavascriptObject(new JsApi(), "all");
        dwebView.setWebChromeClient(mWebChromeClient);
        // Load callbacks arrive later on the main thread, so the client installed just below still
        // receives them for this load.
        dwebView.loadUrl(getUrl());
        dwebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                // On API 23 and above the request-based overload below sets the flag, so this
                // legacy callback sets it only on older devices.
                if(Build.VERSION.SDK_INT <23)
                {
                    isWebViewloadError =true;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // 判断返回错误的请求是否是WebView自己加载的资源
                if(request.isForMainFrame())
                {
                    isWebViewloadError =true;
                }
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                if(request.isForMainFrame()){
                    // A main-frame HTTP error for a path ending in /favicon.ico is ignored; any
                    // other main-frame status error marks the load as failed.
                    if (request.getUrl().getPath().endsWith("/favicon.ico")) {
                        // It's not an error if it's asking for favicon.ico
                    }else{
                        isWebViewloadError =true;

                    }
                }
                super.onReceivedHttpError(view, request, errorResponse);

            }
        });

        addOnSoftKeyboardVisiableListener();

    }
    //该接口目前隐藏
    private void getToken() {

        // Requests a mall token using the stored "token", the stored "domain" (with a fallback
        // base) and the stored login mobile; on code 0 it saves tokenHead followed by token under
        // "mall_token".
        OkHttpUtil.getInstance().httpGet(MmkvHelper.getInstance().getMmkv().decodeString("token"), MmkvHelper.getInstance().getMmkv().decodeString("domain","http://backend.example/v1/") + "/ypc-admin/rpm/token/getRpmToken?userName=" + MmkvHelper.getInstance().getMmkv().decodeString("login_mobile"), new OkHttpUtil.ICallback() {
            @Override
            public void invoke(int code, String string) {
                if (code == 0) {
                    JSONObject jsonObject = JSONObject.parseObject(string);
                    MmkvHelper.getInstance().getMmkv().encode("mall_token", jsonObject.getString("tokenHead") + jsonObject.getString("token"));
                }
            }
        });
    }
    private void initView() {
        // Each extra replaces its field only when present, so a missing "webUrl" keeps the bundled
        // default while a missing title or data stays null.
        if (getIntent().getStringExtra("webUrl")!=null){
            webUrl=getIntent().getStringExtra("webUrl");
        }
        if (getIntent().getStringExtra("title")!=null){
            title=getIntent().getStringExtra("title");
        }
        if (getIntent().getStringExtra("data_html")!=null){
            data=getIntent().getStringExtra("data_html");
        }
        // Paired with the unregister in onDestroy; onEvent receives posts only between the two
        // calls.
        EventBus.getDefault().register(this);
        isUrl =getIntent().getBooleanExtra("is_url", true);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        ivClose =findViewById(R.id.iv_close);
        iv_loading =findViewById(R.id.iv_loading);
        rl_loading =findViewById(R.id.rl_loading);
        rl_error =findViewById(R.id.rl_error);
        mToolbar.setBackgroundColor(ArmsUtils.getColor(this, R.color.white));
        mLeftArrow = (ImageView) findViewById(R.id.iv_back);
        mLeftArrow.setVisibility(View.VISIBLE);
        mTitleTextView = (TextView) findViewById(R.id.tv_title);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A null title shows as empty text.
        mTitleTextView.setText(title);
        mLeftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike onKeyDown, the toolbar arrow goes back whenever history exists, without
                // checking isWebViewloadError.
                if (dwebView.canGoBack()) {
                    dwebView.goBack();
                } else {
                    finish();
                }
            }
        });
    }
    private void setImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    public String getUrl() {
        // H5 页面随应用打包在 assets/h5，远端 h5/index.html 的页面（协议、隐私政策等）取本地同一页面
        int page = webUrl.indexOf("/h5/index.html#");
        return page < 0 ? webUrl : "file:///android_asset" + webUrl.substring(page);
    }

    /**
     * Returns the "data_html" extra, or null when the Intent had none.
     */
    public String getData() {
        return data;
    }
    protected void setToolTitle(String names) {
        // A name longer than ten characters is cut to its first ten plus "...", so a 12-character
        // name shows 13 characters; null, empty or short names are set as they are.
        if (this.mTitleTextView != null && !TextUtils.isEmpty(names)&&names.length()>10) {
            names = names.substring(0, 10).concat("...");
        }
        mTitleTextView.setText(names);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back key steps back only when history exists and no main-frame error occurred;
            // otherwise it finishes the activity.
            if (dwebView.canGoBack()&&!isWebViewloadError) {
                dwebView.goBack();
            } else {
                finish();
            }
        }
        // Returns false for every key without calling super, so any default key handling is left
        // to the system.
        return false;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscriber
    public void onEvent(Object object){
        if (object instanceof AndroidToJSEvent){
            AndroidToJSEvent event= (AndroidToJSEvent) object;
            // Only type 1 is acted on: it calls the page's "nativePaySuccess" handler with no
            // arguments.
            if (event.type==1){
                dwebView.callHandler("nativePaySuccess");
            }
        }
    }

    public void addOnSoftKeyboardVisiableListener() {
        // Prevents adding a second listener once a keyboard height has been measured.
        if (keyboardHeight > 0) {
            return;
        }
        final View decorView = getWindow().getDecorView();
        onGlobalLayoutListener = new  ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                // The visible frame excludes the area covered by the keyboard, so a shrunken frame
                // signals that it is shown.
                decorView.getWindowVisibleDisplayFrame(r);

                int screenHeight = r.bottom-r.top;
                int windowHeight = decorView.getHeight();
                double radio = (double) screenHeight/windowHeight;

                // Below 0.8 counts as shown; with a 2000 px decor view and a 1200 px visible frame
                // the ratio is 0.6.
                boolean visiable =(radio<0.8);

                Log.i("keyboardHeight==1213==","visible"+visiable);
                Log.i("keyboardHeight==1213==","isVisiableForLast"+isVisiableForLast);
                if (visiable&&visiable!=isVisiableForLast){
                    int statusBarHeight=0;
                    try {
                        // The status bar height is read through the internal dimen resource id; on
                        // any exception it stays 0 and the computed keyboard height then includes
                        // the status bar.
                        Class<?> c = Class.forName("com.android.internal.R$dimen");
                        Object obj = c.newInstance();
                        Field field = c.getField("status_bar_height");
                        int x = Integer.parseInt(field.get(obj).toString());
                         statusBarHeight = getApplicationContext().getResources()
                                .getDimensionPixelSize(x);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // With window 2000, visible 1200 and status bar 60, the bottom margin becomes
                    // 740 px, lifting the page above the keyboard.
                    keyboardHeight = windowHeight-screenHeight-statusBarHeight;
                    Log.i("keyboardHeight==1213==","keyboardHeight"+keyboardHeight);
                    // Fresh params hold only match_parent sizes and this margin, and replace the
                    // web view's current layout params.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    params.setMargins(0,0,0,keyboardHeight);
                    dwebView.setLayoutParams(params);
                }else if (!visiable&&isVisiableForLast){
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // On hiding, the bottom margin is cleared and the top margin equals the
                    // toolbar's measured height so the page sits under the toolbar.
                    params.setMargins(0,findViewById(R.id.toolbar).getMeasuredHeight(),0,0);
                    dwebView.setLayoutParams(params);
                }
                // Saved on every pass, so the next pass compares against it and repeated layouts
                // with the same state change nothing.
                isVisiableForLast = visiable;
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }


}
