/*
 * Formats dates with a caller-given pattern in the device's default locale.
 */
package com.jalvotec.catl.exelectricity.android.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class SimpleDateUtil {

    /**
     * 当前时间按 pattern 格式化，如 getCurDate("yyyy-MM")
     */
    public static String getCurDate(String pattern) {
        return getDate(new Date(), pattern);
    }

    public static String getDate(Date date, String pattern) {
        // Creating a new formatter on each call avoids sharing one SimpleDateFormat across
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
