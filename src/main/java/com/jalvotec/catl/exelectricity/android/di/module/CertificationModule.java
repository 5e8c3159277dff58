/*
 * Tells Dagger to satisfy requests for CertificationContract.Model with a CertificationModel
 * instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.CertificationContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.CertificationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CertificationModule {

    /**
     * CertificationModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract CertificationContract.Model bindCertificationModel(CertificationModel model);
}
