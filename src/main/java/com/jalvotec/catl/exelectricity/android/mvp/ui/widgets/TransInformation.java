/*
 * When a TextView displays text, each character in LOWER is shown as the character at the same
 * index in UPPER. The two arrays must keep the same length and order.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.widgets;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows lower-case letters as upper case (plate / VIN input); the text itself is unchanged.
 */
public class TransInformation extends ReplacementTransformationMethod {
    /**
     * Only ASCII a to z are mapped; every other character shows as typed.
     */
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
