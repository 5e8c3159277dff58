/*
 * Tells Dagger to satisfy requests for LoginContract.Model with a LoginModel instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.LoginContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {

    /**
     * LoginModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);
}
