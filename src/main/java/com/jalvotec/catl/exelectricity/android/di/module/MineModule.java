/*
 * Tells Dagger to satisfy requests for MineContract.Model with a MineModel instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.MineContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.MineModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineModule {

    /**
     * MineModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract MineContract.Model bindMineModel(MineModel model);
}
