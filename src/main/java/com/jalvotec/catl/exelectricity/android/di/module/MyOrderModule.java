/*
 * Supplies MyOrderModel for MyOrderContract.Model; that class is @ActivityScope, so one instance
 * is shared per activity-scoped component.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.MyOrderContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.MyOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyOrderModule {

    @Binds
    abstract MyOrderContract.Model bindMyOrderModel(MyOrderModel model);
}
