/*
 * Tells Dagger to return ReceiptHistoryModel whenever ReceiptHistoryContract.Model is requested;
 * @Binds only aliases, so ReceiptHistoryModel must itself be injectable.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.ReceiptHistoryContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.ReceiptHistoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReceiptHistoryModule {

    @Binds
    abstract ReceiptHistoryContract.Model bindReceiptHistoryModel(ReceiptHistoryModel model);
}
