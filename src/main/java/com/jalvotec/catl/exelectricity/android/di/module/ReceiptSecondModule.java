/*
 * Tells Dagger to return ReceiptSecondModel whenever ReceiptSecondContract.Model is requested;
 * @Binds only aliases, so ReceiptSecondModel must itself be injectable.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.ReceiptSecondContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.ReceiptSecondModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReceiptSecondModule {

    @Binds
    abstract ReceiptSecondContract.Model bindReceiptSecondModel(ReceiptSecondModel model);
}
