/*
 * Tells Dagger to return SetReceiptModel whenever SetReceiptContract.Model is requested; @Binds
 * only aliases, so SetReceiptModel must itself be injectable.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.SetReceiptContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.SetReceiptModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SetReceiptModule {

    @Binds
    abstract SetReceiptContract.Model bindSetReceiptModel(SetReceiptModel model);
}
