/*
 * Supplies a guide view and its placement through the guideview Component contract: the second
 * home guide layout, anchored below the target, centered, with no x or y shift.
 */
package com.jalvotec.catl.exelectricity.android.app.utils.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.utils.guideview.Component;

/**
 * Same as HomeFirstComponent except for the layout and the anchor (ANCHOR_BOTTOM here, ANCHOR_RIGHT there).
 */
public class HomeSecondComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        // The null root leaves the view unattached, so the caller adds it; the cast throws
        // ClassCastException unless the layout's root is a LinearLayout.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layout_home_guide_second, null);
        return ll;
    }

    @Override
    public int getAnchor() {
        return ANCHOR_BOTTOM;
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
