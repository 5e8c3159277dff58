/*
 * Binds SupplyReceiptModel as the implementation Dagger supplies for SupplyReceiptContract.Model,
 * so injection sites depend only on the interface, not the class.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.SupplyReceiptContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.SupplyReceiptModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SupplyReceiptModule {

    @Binds
    abstract SupplyReceiptContract.Model bindSupplyReceiptModel(SupplyReceiptModel model);
}
