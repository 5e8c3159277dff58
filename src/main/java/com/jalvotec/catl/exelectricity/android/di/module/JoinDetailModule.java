/*
 * Tells Dagger to satisfy requests for JoinDetailContract.Model with a JoinDetailModel instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.JoinDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class JoinDetailModule {

    /**
     * JoinDetailModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract JoinDetailContract.Model bindJoinDetailModel(JoinDetailModel model);
}
