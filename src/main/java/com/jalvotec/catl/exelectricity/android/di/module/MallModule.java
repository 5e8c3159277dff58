/*
 * Tells Dagger to satisfy requests for MallContract.Model with a MallModel instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.MallContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.MallModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MallModule {

    /**
     * MallModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract MallContract.Model bindMallModel(MallModel model);
}
