/*
 * Adds no behaviour of its own: the constructor passes the context and orientation straight to
 * DividerItemDecoration, which sizes and draws the dividers.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.widgets;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * List divider: orientation 1 (VERTICAL) draws a line under each row, 0 beside each column. The
 * line is the theme's listDivider unless setDrawable is called.
 */
public class GridItemDecoration extends DividerItemDecoration {

    public GridItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
