/*
 * Supplies a wheel with one centred TextView row for each integer from minValue to maxValue, where
 * row index i shows minValue + i, either as plain digits or through a String.format pattern.
 * getItem fills rows with getItemText, and getEmptyItem pads rows that fall outside the range;
 * both build their views with createTextView.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel items minValue..maxValue as centred text, optionally formatted (e.g. "%02d"). The range
 * never changes, so data-set observers are never called.
 */
public class NumericWheelAdapter implements WheelViewAdapter {
    private final Context context;
    private final int minValue;
    private final int maxValue;
    private final String format;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    public String getItemText(int index) {
        // Index 0 maps to minValue. With minValue 0 and format "%02d", index 7 yields "07"; with
        // no format it yields "7".
        int value = minValue + index;
        return format != null ? String.format(format, value) : Integer.toString(value);
    }

    @Override
    public int getItemsCount() {
        // Both bounds are included, so 1..12 gives 12 items and equal bounds give one.
        return maxValue - minValue + 1;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // A TextView passed in for reuse is refilled. A null or non-text view is replaced by a
        // fresh styled one.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : createTextView();
        textView.setText(getItemText(index));
        return textView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // Padding rows carry no text. When nothing is passed for reuse, a blank text view with the
        // same styling is returned.
        return convertView != null ? convertView : createTextView();
    }

    private TextView createTextView() {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(0xFF333333);
        return textView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }
}
