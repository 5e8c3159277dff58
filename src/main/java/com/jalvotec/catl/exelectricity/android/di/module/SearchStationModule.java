/*
 * Tells Dagger to return SearchStationModel whenever SearchStationContract.Model is requested;
 * @Binds only aliases, so SearchStationModel must itself be injectable.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.SearchStationContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.SearchStationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchStationModule {

    @Binds
    abstract SearchStationContract.Model bindSearchStationModel(SearchStationModel model);
}
