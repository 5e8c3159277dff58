/*
 * Tells Dagger to return OrderModel whenever OrderContract.Model is requested; @Binds only
 * aliases, so OrderModel must be injectable.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.OrderContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.OrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderModule {

    @Binds
    abstract OrderContract.Model bindOrderModel(OrderModel model);
}
