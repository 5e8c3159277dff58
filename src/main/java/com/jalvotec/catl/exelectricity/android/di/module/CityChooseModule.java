/*
 * Tells Dagger to satisfy requests for CityChooseContract.Model with a CityChooseModel instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.CityChooseContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.CityChooseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CityChooseModule {

    /**
     * CityChooseModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract CityChooseContract.Model bindCityChooseModel(CityChooseModel model);
}
