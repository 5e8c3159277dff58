/*
 * Tells Dagger to satisfy requests for FillReceiptInfoContract.Model with a FillReceiptInfoModel
 * instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.FillReceiptInfoContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.FillReceiptInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FillReceiptInfoModule {

    /**
     * FillReceiptInfoModel itself needs a binding, such as an injectable constructor.
     */
    @Binds
    abstract FillReceiptInfoContract.Model bindFillReceiptInfoModel(FillReceiptInfoModel model);
}
