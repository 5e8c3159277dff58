/*
 * Tells Dagger to satisfy requests for MapContract.Model with a MapModel instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.MapContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.MapModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MapModule {

    /**
     * MapModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract MapContract.Model bindMapModel(MapModel model);
}
