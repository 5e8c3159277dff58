/*
 * Callback that receives only the clicked row's position, not the view or the item.
 */
package com.jalvotec.catl.exelectricity.android.app.listener;

/**
 * Row click in a list, by position.
 */
public interface OnItemClick {
    void onItemClick(int position);
}
