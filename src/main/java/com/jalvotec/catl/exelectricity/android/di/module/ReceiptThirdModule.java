/*
 * Binds ReceiptThirdModel as the implementation Dagger supplies for ReceiptThirdContract.Model, so
 * injection sites depend only on the interface, not the class.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.ReceiptThirdContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.ReceiptThirdModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReceiptThirdModule {

    @Binds
    abstract ReceiptThirdContract.Model bindReceiptThirdModel(ReceiptThirdModel model);
}
