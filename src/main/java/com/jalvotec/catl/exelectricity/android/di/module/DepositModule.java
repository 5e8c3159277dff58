/*
 * Tells Dagger to satisfy requests for DepositContract.Model with a DepositModel instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.DepositContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.DepositModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DepositModule {

    /**
     * DepositModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract DepositContract.Model bindDepositModel(DepositModel model);
}
