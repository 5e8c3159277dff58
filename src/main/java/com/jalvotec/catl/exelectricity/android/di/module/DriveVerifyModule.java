/*
 * Tells Dagger to satisfy requests for DriveVerifyContract.Model with a DriveVerifyModel instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.DriveVerifyContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.DriveVerifyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DriveVerifyModule {

    /**
     * DriveVerifyModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract DriveVerifyContract.Model bindDriveVerifyModel(DriveVerifyModel model);
}
