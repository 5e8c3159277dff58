/*
 * Binds ResetPwdModel as the implementation Dagger supplies for ResetPwdContract.Model, so
 * injection sites depend only on the interface.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.ResetPwdContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.ResetPwdModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ResetPwdModule {

    @Binds
    abstract ResetPwdContract.Model bindResetPwdModel(ResetPwdModel model);
}
