/*
 * Callback contract for reporting that a wheel's position has changed, passing the wheel together
 * with its previous and new item index.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.wheel;

/**
 * Wheel changed listener interface.
 * <p>
 * The onChanged() method is called whenever current wheel positions is
 * changed: Wheel scrolling is finished Wheel value is changed in some other
 * way (look: setCurrentItem())
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
