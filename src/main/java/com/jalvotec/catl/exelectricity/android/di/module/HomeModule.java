/*
 * Tells Dagger to satisfy requests for HomeContract.Model with a HomeModel instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.HomeContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {

    /**
     * HomeModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
