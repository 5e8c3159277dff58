package com.jalvotec.catl.exelectricity.android.app.utils.citypicker.adapter;

import com.jalvotec.catl.exelectricity.android.app.utils.citypicker.model.City;

/**
 * Callbacks for whoever opens the picker; only this interface has onCancel.
 */
public interface OnPickListener {

    /**
     * Pick city.
     * 选择这个城市并退出CitySelector
     *
     * @param position the position
     * @param data     the city
     */
    void onPick(int position, City data);


    /**
     * Locate.
     * 去本地“本地”城市
     */
    void onLocate();

    /**
     * 取消
     */
    void onCancel();
}
