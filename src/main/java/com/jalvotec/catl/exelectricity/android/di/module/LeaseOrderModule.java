/*
 * Tells Dagger to satisfy requests for LeaseOrderContract.Model with a LeaseOrderModel instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.LeaseOrderContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.LeaseOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LeaseOrderModule {

    /**
     * LeaseOrderModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract LeaseOrderContract.Model bindLeaseOrderModel(LeaseOrderModel model);
}
