/*
 * Tells Dagger to satisfy requests for BatteryPackageContract.Model with a BatteryPackageModel
 * instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.BatteryPackageContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.BatteryPackageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BatteryPackageModule {

    /**
     * BatteryPackageModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract BatteryPackageContract.Model bindBatteryPackageModel(BatteryPackageModel model);
}
