/*
 * Tells Dagger to satisfy requests for MainContract.Model with a MainModel instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.MainContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {

    /**
     * MainModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);
}
