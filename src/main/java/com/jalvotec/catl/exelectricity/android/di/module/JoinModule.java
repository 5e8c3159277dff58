/*
 * Tells Dagger to satisfy requests for JoinContract.Model with a JoinModel instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.JoinModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class JoinModule {

    /**
     * JoinModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract JoinContract.Model bindJoinModel(JoinModel model);
}
