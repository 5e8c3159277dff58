/*
 * Single-method callback with no arguments and no return value.
 */
package com.jalvotec.catl.exelectricity.android.app.listener;

/**
 * Click without arguments, e.g. a dialog's confirm button.
 */
public interface OnSimpleClickListener {
    void onClick();
}
