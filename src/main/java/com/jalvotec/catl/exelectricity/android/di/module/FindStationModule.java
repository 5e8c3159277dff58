/*
 * Tells Dagger to satisfy requests for FindStationContract.Model with a FindStationModel instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.FindStationContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.FindStationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FindStationModule {

    /**
     * FindStationModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract FindStationContract.Model bindFindStationModel(FindStationModel model);
}
