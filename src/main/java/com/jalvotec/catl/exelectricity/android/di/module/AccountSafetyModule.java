/*
 * Tells Dagger to satisfy requests for AccountSafetyContract.Model with an AccountSafetyModel
 * instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.AccountSafetyContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.AccountSafetyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AccountSafetyModule {

    /**
     * AccountSafetyModel needs a binding of its own, such as an injectable constructor.
     */
    @Binds
    abstract AccountSafetyContract.Model bindAccountSafetyModel(AccountSafetyModel model);
}
