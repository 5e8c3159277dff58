/*
 * Shared helpers for the app's Robolectric tests. server() starts one BackendServer lazily and, on
 * every call, stores its addresses under the app's host keys and in RetrofitUrlManager, so any
 * test can call it first. login(), call() and the wallet helpers send requests to that server
 * directly over OkHttp, outside the app, and login() stores the session keys the app reads.
 * waitFor() and started() run the paused main looper while background requests finish, and texts()
 * collects what a screen shows.
 */
package com.jalvotec.catl.exelectricity.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.DESUtils;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.UserInfo;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowDialog;
import server.BackendServer;

/**
 * Test support: one backend stand-in per test class loader on loopback, the app's host settings pointed at it, and a
 * registered, logged-in session for the jobs that need one.
 */
public final class AppTest {
    /**
     * The one password every test account registers and logs in with; login() encrypts it the same
     * way for both requests.
     */
    public static final String PWD = "abc12345";
    /**
     * Static, so one server serves every test loaded by this class loader; it is set only inside
     * the synchronized server().
     */
    private static BackendServer server;

    private AppTest() {
    }

    /** Starts the server once and stores the host keys that ISettingActivity writes. */
    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = BackendServer.start(0, 0);
            } catch (IOException e) {
                // A start failure becomes an unchecked exception and leaves server null, so the
                // next call tries to start it again.
                throw new IllegalStateException(e);
            }
        }
        // Written on every call, not only the first, so the keys are restored even after an
        // earlier test changed them.
        MmkvHelper.getInstance().getMmkv().encode("domain", server.domainUrl());
        MmkvHelper.getInstance().getMmkv().encode("domain_2", server.domain2Url());
        MmkvHelper.getInstance().getMmkv().encode("tcpHost", server.tcpHost());
        MmkvHelper.getInstance().getMmkv().encode("prefix", server.prefixUrl());
        // The main screen's models register both hosts when the app runs; screens opened directly rely on that.
        RetrofitUrlManager.getInstance().putDomain("domain", server.domainUrl());
        RetrofitUrlManager.getInstance().putDomain("domain2", server.domain2Url());
        // ButterKnife re-enables clicks through a main-looper message that a previous test may have left unrun.
        try {
            // Sets the static enabled flag back to true so the first click in this test is not
            // dropped.
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /** Registers the phone (once) and stores the session the login screen stores. */
    public static void login(String phone) {
        BackendServer s = server();
        // Requests an SMS code first; lastSmsCode then reads the code from the server as the
        // captcha.
        call("GET", "/upf/sendSms/getCode?phone=" + phone, null, null);
        JSONObject reg = new JSONObject();
        reg.put("phone", phone);
        reg.put("password", DESUtils.desEncrypt(PWD, "DES_KEY_PLACEHOLDER"));
        reg.put("captcha", s.lastSmsCode(phone));
        // Registration is sent every time and its answer is ignored, so a phone that is already
        // registered goes straight on to log in.
        call("POST", "/upf/user/registerMember", reg, null);
        JSONObject body = new JSONObject();
        body.put("username", DESUtils.desEncrypt(phone, "DES_KEY_PLACEHOLDER"));
        body.put("password", DESUtils.desEncrypt(PWD, "DES_KEY_PLACEHOLDER"));
        body.put("loginType", 1);
        body.put("userType", 1);
        // The envelope's data object carries the token that the next call sends as its
        // Authorization header.
        JSONObject data = call("POST", "/upf/user/common/login", body, null).getJSONObject("data");
        String token = data.getString("token");
        // Parsed with Gson, as the app's Retrofit converter does.
        UserInfo info = new Gson().fromJson(call("GET", "/upf/member/getMobilePlatformUserInfo", null, token)
                .getJSONObject("data").toJSONString(), UserInfo.class);
        // These keys are written only after both requests succeed, so a failed login leaves the
        // earlier stored session untouched.
        MmkvHelper.getInstance().getMmkv().encode("token", token);
        MmkvHelper.getInstance().getMmkv().encode("userId", info.getUserId());
        MmkvHelper.getInstance().getMmkv().encode("login", true);
        MmkvHelper.getInstance().getMmkv().encode("login_mobile", phone);
        MmkvHelper.getInstance().putObject("user_info", info);
    }

    /** A plain request to the server (outside the app), answering the parsed envelope. */
    public static JSONObject call(String method, String path, JSONObject body, String token) {
        // path must start with '/', which substring(1) drops before it is joined to domain2Url();
        // every call goes to the domain2 host.
        Request.Builder b = new Request.Builder().url(server().domain2Url() + path.substring(1));
        if (token != null) {
            b.header("Authorization", token);
        }
        // A GET gets a null body, which OkHttp requires; other methods here are sent with a JSON
        // body.
        b.method(method, body == null ? null : RequestBody.create(MediaType.get("application/json"), body.toJSONString()));
        try (okhttp3.Response r = new OkHttpClient().newCall(b.build()).execute()) {
            // The body is parsed whatever the HTTP status, so callers read the envelope's code
            // themselves.
            return JSON.parseObject(r.body().string());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (requests run on background threads). */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
        // Gives up after 10 seconds of real time, checking about every 70 ms.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Advances the paused main looper's clock so posted and delayed messages run; the
            // sleep gives background threads time to deliver results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The token of the stored session, for setting up server state outside the app. */
    public static String token() {
        // Null when no session is stored; call() then sends no Authorization header.
        return MmkvHelper.getInstance().getMmkv().decodeString("token");
    }

    /** Binds a car to the logged-in user (the default when it is the first), as adding a vehicle does. */
    public static void addCar(String vin, String carNo) {
        JSONObject car = new JSONObject();
        car.put("vin", vin);
        car.put("carNo", carNo);
        // Fails the test unless the envelope's code is 200.
        assertEquals(200, call("POST", "/exchange/carBindRecord/addCar", car, token()).getIntValue("code"));
    }

    /** Tops the wallet up outside the app (Alipay order, payment confirmed). */
    public static void topUp(double amount) {
        JSONObject sign = new JSONObject();
        sign.put("totalAmount", amount);
        sign.put("orderType", 3);
        sign.put("sourceType", 2);
        sign.put("payType", 1);
        // The signing call returns the new order's number in data.orderNo; markPaid then confirms
        // that order on the server as a completed payment would.
        String no = call("POST", "/pay/pay/orderInfoWithSignCommon", sign, token()).getJSONObject("data").getString("orderNo");
        if (!server().markPaid(no)) {
            throw new IllegalStateException("top-up");
        }
    }

    /** Pays an existing order outside the app (Alipay signature, payment confirmed). */
    public static void paidElsewhere(String outTradeNo) {
        JSONObject sign = new JSONObject();
        sign.put("outTradeNo", outTradeNo);
        sign.put("payType", 1);
        // Unlike topUp, the signing call's answer is ignored; only markPaid's result decides
        // success.
        call("POST", "/pay/pay/orderInfoWithSignCommon", sign, token());
        if (!server().markPaid(outTradeNo)) {
            throw new IllegalStateException("order " + outTradeNo);
        }
    }

    /** Waits for the next screen the app starts and answers its intent. */
    public static Intent started() {
        Intent[] next = new Intent[1];
        // A one-element array carries the intent out of the lambda, which cannot assign to a local
        // variable.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the next screen the app starts and checks which it is. */
    public static Intent started(Class<?> screen) {
        Intent next = started();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The activity the given one started last, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Sets the date picker opened last (its date wheels below the app's layout) to the day, month 1-12, and taps 完成. */
    public static void pickDate(int year, int month, int day) {
        shadowOf(Looper.getMainLooper()).idle();   // the tap that opened it runs out, as ButterKnife needs
        Dialog picker = ShadowDialog.getLatestDialog();
        // Depends on the dialog's layout: the DatePicker must be the second child of the content
        // frame's first child, or this cast fails.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((DatePicker) wheels.getChildAt(1)).updateDate(year, month - 1, day);
        // Tapping tv_finish commits the date, so the picker's own handling of the chosen date
        // runs.
        picker.findViewById(R.id.tv_finish).performClick();
    }

    /** Visible texts of a view tree, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE is skipped together with all its children, even children that
        // are visible themselves.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts extend TextView, so their labels and typed text are collected too;
        // empty texts are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
