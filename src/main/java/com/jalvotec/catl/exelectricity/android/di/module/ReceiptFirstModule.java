/*
 * Binds ReceiptFirstModel as the implementation Dagger supplies for ReceiptFirstContract.Model, so
 * injection sites depend only on the interface, not the class.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.ReceiptFirstContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.ReceiptFirstModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReceiptFirstModule {

    @Binds
    abstract ReceiptFirstContract.Model bindReceiptFirstModel(ReceiptFirstModel model);
}
