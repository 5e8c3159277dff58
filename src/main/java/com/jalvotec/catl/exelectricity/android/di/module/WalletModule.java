/*
 * Supplies WalletModel for WalletContract.Model; WalletModel is @FragmentScope, so each
 * fragment-scoped component reuses one instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.WalletContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.WalletModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WalletModule {

    @Binds
    abstract WalletContract.Model bindWalletModel(WalletModel model);
}
