/*
 * Tells Dagger to satisfy requests for LicenseVerifyContract.Model with a LicenseVerifyModel
 * instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.LicenseVerifyContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.LicenseVerifyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LicenseVerifyModule {

    /**
     * LicenseVerifyModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract LicenseVerifyContract.Model bindLicenseVerifyModel(LicenseVerifyModel model);
}
