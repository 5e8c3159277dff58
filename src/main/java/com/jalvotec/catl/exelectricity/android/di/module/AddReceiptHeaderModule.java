/*
 * Tells Dagger to satisfy requests for AddReceiptHeaderContract.Model with an
 * AddReceiptHeaderModel instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.AddReceiptHeaderContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.AddReceiptHeaderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddReceiptHeaderModule {

    /**
     * AddReceiptHeaderModel itself needs a binding, such as an injectable constructor.
     */
    @Binds
    abstract AddReceiptHeaderContract.Model bindAddReceiptHeaderModel(AddReceiptHeaderModel model);
}
