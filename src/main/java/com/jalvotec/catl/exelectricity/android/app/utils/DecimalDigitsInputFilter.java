/*
 * Rejects an edit when the resulting text would have a second dot or more digits after the dot
 * than allowed.
 */
package com.jalvotec.catl.exelectricity.android.app.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制小数位数的输入过滤器
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final int digits;

    public DecimalDigitsInputFilter(int digits) {
        this.digits = digits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Rebuilds the text as it would read after the edit; returning null keeps the edit and
        // returning "" drops it.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // e.g. with digits 2 and the text "3.14", typing 1 would give three decimals in "3.141"
        // and is dropped; with digits 0, any dot is dropped.
        int dot = result.indexOf('.');
        if (dot < 0) {
            return null;
        }
        // 只允许一个小数点，且小数位不超过 digits
        if (digits == 0 || result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > digits) {
            return "";
        }
        return null;
    }
}
