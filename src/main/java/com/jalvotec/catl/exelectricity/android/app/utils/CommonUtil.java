/*
 * Groups stateless static helpers: URL and JSON checks, fastjson-to-OkHttp request bodies, regex
 * checks for phone numbers and e-mail, TextView icons, date parsing, and screen facts read from an
 * Activity. The suffix list and the two patterns are built once per class load and are only read
 * after that.
 */
package com.jalvotec.catl.exelectricity.android.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsets;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 通用工具
 */
public class CommonUtil {
    private static final String[] IMAGE_SUFFIXES = {".png", ".jpg", ".jpeg", ".gif", ".bmp", ".webp"};
    /** 手机号：1 开头，第二位 3-9，共 11 位 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * 链接（忽略 ? 后的参数）是否以图片后缀结尾
     */
    public static boolean isTailWithImage(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        int query = url.indexOf('?');
        // The query string is cut first and the case is folded, so "a/B.JPG?w=1" checks "a/b.jpg"
        // and matches.
        String path = (query >= 0 ? url.substring(0, query) : url).toLowerCase(Locale.ROOT);
        for (String suffix : IMAGE_SUFFIXES) {
            if (path.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否为 JSON 对象字符串（{...}）
     */
    public static boolean isJson(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        try {
            // Only an object counts: "[1]" parses to a JSONArray and gives false, and any parse
            // error also gives false.
            return JSON.parse(content) instanceof JSONObject;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Map 转成 JSON 请求体
     *
     * @param writeNulls true 时值为 null 的键也写出
     */
    public static RequestBody toRequestBody(boolean writeNulls, Map<String, Object> map) {
        // With writeNulls, a key mapped to null is written as "a":null; without it, the key is
        // left out.
        String json = writeNulls ? JSON.toJSONString(map, SerializerFeature.WriteMapNullValue) : JSON.toJSONString(map);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * 文本转成 multipart 表单字段
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    public static boolean isMobile(String phone) {
        // e.g. 13812345678 matches, 12812345678 fails on its second digit, and any extra character
        // such as a space or a prefix fails.
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone).matches();
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }

    public static void setLeftIcon(TextView textView, Drawable drawable) {
        // Setting one side passes null for the other three, which removes any drawable already on
        // them; setRightIcon does the same.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public static void setRightIcon(TextView textView, Drawable drawable) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    /**
     * 时间字符串转 Calendar；为空或格式不符时返回当前时间
     */
    public static Calendar stringTime2Calendar(String time, String pattern) {
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(time)) {
            try {
                // A time that doesn't match the pattern leaves the calendar at the current moment;
                // an invalid pattern throws from the SimpleDateFormat constructor and is not
                // caught here.
                calendar.setTime(new SimpleDateFormat(pattern, Locale.getDefault()).parse(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return calendar;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Callers get "" rather than null when the package lookup fails.
            return "";
        }
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight(Activity activity) {
        // getIdentifier returns 0 when the system dimen is absent, which maps to a height of 0.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * 是否刘海屏（Android 9 起由系统给出 DisplayCutout）
     */
    public static boolean hasNotchScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        // Root insets are null until the decor view is attached to a window, so a call made before
        // then returns false.
        WindowInsets insets = decorView.getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
