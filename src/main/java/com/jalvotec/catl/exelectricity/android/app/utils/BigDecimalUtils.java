/*
 * Does arithmetic and rounding on doubles in BigDecimal and converts back to double or text only
 * at the end.
 */
package com.jalvotec.catl.exelectricity.android.app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算：用 BigDecimal 避免 double 的精度误差（如 0.1 + 0.2）。
 * Values go through BigDecimal.valueOf, i.e. their shortest decimal text.
 */
public class BigDecimalUtils {

    public static double add(double v1, double v2) {
        // e.g. add(0.1, 0.2) computes exactly 0.3, where plain double addition gives
        // 0.30000000000000004.
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double subtract(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static Double multiply(double v1, int v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * 四舍五入保留 scale 位小数，如 format(2.345, 2) = 2.35
     */
    public static Double format(double value, int scale) {
        // valueOf reads 2.345 as the text "2.345", so HALF_UP really gives 2.35; the returned
        // Double drops trailing zeros, so format(2.5, 2) is 2.5.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 四舍五入保留 scale 位小数并补足位数，如 roundByScale(2.5, 2) = "2.50"
     */
    public static String roundByScale(double value, int scale) {
        // toPlainString keeps the trailing zeros of the scale and never switches to exponent
        // notation.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
