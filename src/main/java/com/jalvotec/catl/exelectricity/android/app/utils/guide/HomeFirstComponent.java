/*
 * Supplies a guide view and its placement through the guideview Component contract: the first home
 * guide layout, anchored right of the target, centered, with zero x and y offsets.
 */
package com.jalvotec.catl.exelectricity.android.app.utils.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.utils.guideview.Component;

/**
 * Same as HomeSecondComponent except for the layout and the anchor (ANCHOR_RIGHT here, ANCHOR_BOTTOM there).
 */
public class HomeFirstComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        // With a null root, the inflated layout's own root view is returned unattached; the cast
        // throws ClassCastException if that root is not a LinearLayout.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layout_home_guide_first, null);
        return ll;
    }

    @Override
    public int getAnchor() {
        return ANCHOR_RIGHT;
    }

    @Override
    public int getFitPosition() {
        return FIT_CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

}
