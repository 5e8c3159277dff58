/*
 * Supplies TrafficDetailModel for TrafficDetailContract.Model; being @ActivityScope, that model
 * and its domain registration are created once per activity-scoped component.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.TrafficDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.TrafficDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TrafficDetailModule {

    @Binds
    abstract TrafficDetailContract.Model bindTrafficDetailModel(TrafficDetailModel model);
}
