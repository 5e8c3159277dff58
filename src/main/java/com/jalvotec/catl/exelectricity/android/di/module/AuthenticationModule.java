/*
 * Tells Dagger to satisfy requests for AuthenticationContract.Model with an AuthenticationModel
 * instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.AuthenticationContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.AuthenticationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AuthenticationModule {

    /**
     * AuthenticationModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract AuthenticationContract.Model bindAuthenticationModel(AuthenticationModel model);
}
