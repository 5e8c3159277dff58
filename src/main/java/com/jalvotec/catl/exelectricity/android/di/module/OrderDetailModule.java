/*
 * Tells Dagger to return OrderDetailModel whenever OrderDetailContract.Model is requested; @Binds
 * only aliases, so OrderDetailModel must itself be injectable.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.OrderDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.OrderDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderDetailModule {

    @Binds
    abstract OrderDetailContract.Model bindOrderDetailModel(OrderDetailModel model);
}
