/*
 * Tells Dagger to return PayModel for PayContract.Model; @Binds only aliases, so PayModel must
 * itself be injectable.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.PayContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.PayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PayModule {

    @Binds
    abstract PayContract.Model bindPayModel(PayModel model);
}
