/*
 * Tells Dagger to return MyReceiptModel whenever MyReceiptContract.Model is requested; @Binds only
 * aliases, so MyReceiptModel must itself be injectable.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.MyReceiptContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.MyReceiptModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyReceiptModule {

    @Binds
    abstract MyReceiptContract.Model bindMyReceiptModel(MyReceiptModel model);
}
