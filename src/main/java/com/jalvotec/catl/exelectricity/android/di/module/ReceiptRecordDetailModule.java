/*
 * Binds ReceiptRecordDetailModel as the implementation Dagger supplies for
 * ReceiptRecordDetailContract.Model, so injection sites depend only on the interface and never
 * name the concrete class.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.ReceiptRecordDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.ReceiptRecordDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReceiptRecordDetailModule {

    @Binds
    abstract ReceiptRecordDetailContract.Model bindReceiptRecordDetailModel(ReceiptRecordDetailModel model);
}
