/*
 * Binds PayDepositModel as the implementation Dagger supplies for PayDepositContract.Model, so
 * injection sites depend only on the interface.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.PayDepositContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.PayDepositModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PayDepositModule {

    @Binds
    abstract PayDepositContract.Model bindPayDepositModel(PayDepositModel model);
}
