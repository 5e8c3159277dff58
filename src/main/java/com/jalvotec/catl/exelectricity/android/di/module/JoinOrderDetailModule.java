/*
 * Tells Dagger to satisfy requests for JoinOrderDetailContract.Model with a JoinOrderDetailModel
 * instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinOrderDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.JoinOrderDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class JoinOrderDetailModule {

    /**
     * JoinOrderDetailModel itself needs a binding, such as an injectable constructor.
     */
    @Binds
    abstract JoinOrderDetailContract.Model bindJoinOrderDetailModel(JoinOrderDetailModel model);
}
