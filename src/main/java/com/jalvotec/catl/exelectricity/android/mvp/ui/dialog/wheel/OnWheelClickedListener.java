/*
 * Callback contract for reporting a click on a wheel item, passing the wheel and the index of the
 * clicked item.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.wheel;

/**
 * Wheel clicked listener interface.
 * <p>
 * The onItemClicked() method is called whenever a wheel item is clicked New
 * wheel position is set (look: setCurrentItem())
 */
public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheel, int itemIndex);
}
