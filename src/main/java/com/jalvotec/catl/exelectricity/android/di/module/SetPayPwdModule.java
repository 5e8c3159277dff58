/*
 * Binds SetPayPwdModel as the implementation Dagger supplies for SetPayPwdContract.Model, so
 * injection sites depend only on the interface.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.SetPayPwdContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.SetPayPwdModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SetPayPwdModule {

    @Binds
    abstract SetPayPwdContract.Model bindSetPayPwdModel(SetPayPwdModel model);
}
