/*
 * Tells Dagger to satisfy requests for ManageVerifyContract.Model with a ManageVerifyModel
 * instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.ManageVerifyContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.ManageVerifyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ManageVerifyModule {

    /**
     * ManageVerifyModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract ManageVerifyContract.Model bindManageVerifyModel(ManageVerifyModel model);
}
