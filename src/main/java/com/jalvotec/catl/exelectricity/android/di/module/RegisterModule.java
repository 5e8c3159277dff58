/*
 * Tells Dagger to return RegisterModel whenever RegisterContract.Model is requested; @Binds only
 * aliases, so RegisterModel must itself be injectable.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.RegisterContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.RegisterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegisterModule {

    @Binds
    abstract RegisterContract.Model bindRegisterModel(RegisterModel model);
}
