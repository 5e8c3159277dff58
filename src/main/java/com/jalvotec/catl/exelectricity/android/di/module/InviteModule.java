/*
 * Tells Dagger to satisfy requests for InviteContract.Model with an InviteModel instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.InviteContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.InviteModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InviteModule {

    /**
     * InviteModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract InviteContract.Model bindInviteModel(InviteModel model);
}
