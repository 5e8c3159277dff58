/*
 * Callback contract with two events: a city chosen at a list position, and a request to locate the
 * current city.
 */
package com.jalvotec.catl.exelectricity.android.app.utils.citypicker.adapter;

import com.jalvotec.catl.exelectricity.android.app.utils.citypicker.model.City;

public interface InnerListener {

    //选择这个城市并退出CitySelector
    void dismiss(int position, City data);
    //去本地“本地”城市
    void locate();
}
