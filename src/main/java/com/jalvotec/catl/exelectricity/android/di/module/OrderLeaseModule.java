/*
 * Binds OrderLeaseModel as the implementation Dagger supplies for OrderLeaseContract.Model, so
 * injection sites depend only on the interface.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.OrderLeaseContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.OrderLeaseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderLeaseModule {

    @Binds
    abstract OrderLeaseContract.Model bindOrderLeaseModel(OrderLeaseModel model);
}
