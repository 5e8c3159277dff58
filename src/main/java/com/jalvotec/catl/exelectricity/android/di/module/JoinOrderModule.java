/*
 * Tells Dagger to satisfy requests for JoinOrderContract.Model with a JoinOrderModel instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinOrderContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.JoinOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class JoinOrderModule {

    /**
     * JoinOrderModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract JoinOrderContract.Model bindJoinOrderModel(JoinOrderModel model);
}
