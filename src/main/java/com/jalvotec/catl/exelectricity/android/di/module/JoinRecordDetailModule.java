/*
 * Tells Dagger to satisfy requests for JoinRecordDetailContract.Model with a JoinRecordDetailModel
 * instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinRecordDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.JoinRecordDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class JoinRecordDetailModule {

    /**
     * JoinRecordDetailModel itself needs a binding, such as an injectable constructor.
     */
    @Binds
    abstract JoinRecordDetailContract.Model bindJoinRecordDetailModel(JoinRecordDetailModel model);
}
