/*
 * Tells Dagger to satisfy requests for MapStationContract.Model with a MapStationModel instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.MapStationContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.MapStationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MapStationModule {

    /**
     * MapStationModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract MapStationContract.Model bindMapStationModel(MapStationModel model);
}
