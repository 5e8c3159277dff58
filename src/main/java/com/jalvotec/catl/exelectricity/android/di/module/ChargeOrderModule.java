/*
 * Tells Dagger to satisfy requests for ChargeOrderContract.Model with a ChargeOrderModel instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.ChargeOrderContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.ChargeOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChargeOrderModule {

    /**
     * ChargeOrderModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract ChargeOrderContract.Model bindChargeOrderModel(ChargeOrderModel model);
}
