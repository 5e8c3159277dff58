/*
 * Tells Dagger to satisfy requests for EditReceiptHeaderContract.Model with an
 * EditReceiptHeaderModel instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.EditReceiptHeaderContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.EditReceiptHeaderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EditReceiptHeaderModule {

    /**
     * EditReceiptHeaderModel itself needs a binding, such as an injectable constructor.
     */
    @Binds
    abstract EditReceiptHeaderContract.Model bindEditReceiptHeaderModel(EditReceiptHeaderModel model);
}
