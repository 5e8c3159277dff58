/*
 * Masks the middle of a phone number for display.
 */
package com.jalvotec.catl.exelectricity.android.app.utils;

import android.text.TextUtils;

/**
 * 敏感信息脱敏
 */
public class HideDataUtil {

    /**
     * 手机号保留前 3 位和后 4 位，中间用 * 代替，如 138****5678；为空时返回 ""
     */
    public static String hidePhoneNo(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // Strings under 8 characters come back unmasked; exactly 8 keeps 3 + 4 characters with one
        // star, e.g. 12345678 becomes 123*5678.
        if (phone.length() < 8) {
            return phone;
        }
        StringBuilder builder = new StringBuilder(phone.substring(0, 3));
        for (int i = 3; i < phone.length() - 4; i++) {
            builder.append('*');
        }
        return builder.append(phone.substring(phone.length() - 4)).toString();
    }
}
