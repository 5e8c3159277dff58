/*
 * Contract for supplying item views to a wheel. A consumer registers a DataSetObserver to hear
 * about data changes and reads the item count. It then asks for one View per index, optionally
 * handing back an old view to reuse. For positions outside the index range it asks for an empty
 * view, which a cyclic wheel needs. Unlike WheelAdapter, items here are Views rather than strings.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.wheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * An observer should be removed through unregisterDataSetObserver with the same instance it was
 * registered with.
 */
public interface WheelViewAdapter {

    /**
     * Register an observer that is called when changes happen to the data used by this adapter.
     *
     * @param observer the object that gets notified when the data set changes.
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that has previously been registered with this adapter via
     * {@link #registerDataSetObserver}.
     *
     * @param observer the object to unregister.
     */
    void unregisterDataSetObserver(DataSetObserver observer);

    /**
     * Gets items count
     *
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Create a View for the wheel at the given index
     *
     * @param index         the item index
     * @param convertView   the old view to reuse if possible
     * @param parent        the parent that this view will eventually be attached to
     * @return the wheel item View
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * Returns a view that is out of index bounds.
     * <p>
     * Useful for cyclic wheel.
     *
     * @param convertView   the old view to reuse if possible
     * @param parent        the parent that this view will eventually be attached to
     * @return the empty item view
     */
    View getEmptyItem(View convertView, ViewGroup parent);
}
