/*
 * Tells Dagger to satisfy requests for JoinRecordListContract.Model with a JoinRecordListModel
 * instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinRecordListContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.JoinRecordListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class JoinRecordListModule {

    /**
     * JoinRecordListModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract JoinRecordListContract.Model bindJoinRecordListModel(JoinRecordListModel model);
}
