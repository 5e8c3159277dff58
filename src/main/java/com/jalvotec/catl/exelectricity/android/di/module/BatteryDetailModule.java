/*
 * Tells Dagger to satisfy requests for BatteryDetailContract.Model with a BatteryDetailModel
 * instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.BatteryDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.BatteryDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BatteryDetailModule {

    /**
     * BatteryDetailModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract BatteryDetailContract.Model bindBatteryDetailModel(BatteryDetailModel model);
}
