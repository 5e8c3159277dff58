/*
 * Tells Dagger to satisfy requests for LeaseBatteryContract.Model with a LeaseBatteryModel
 * instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.LeaseBatteryContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.LeaseBatteryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LeaseBatteryModule {

    /**
     * LeaseBatteryModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract LeaseBatteryContract.Model bindLeaseBatteryModel(LeaseBatteryModel model);
}
