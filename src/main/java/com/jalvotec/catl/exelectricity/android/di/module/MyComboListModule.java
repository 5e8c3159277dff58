/*
 * Binds MyComboListModel as the implementation Dagger supplies for MyComboListContract.Model, so
 * injection sites depend only on the interface.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.MyComboListContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.MyComboListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyComboListModule {

    @Binds
    abstract MyComboListContract.Model bindMyComboListModel(MyComboListModel model);
}
