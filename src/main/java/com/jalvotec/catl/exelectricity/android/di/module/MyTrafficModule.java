/*
 * Binds MyTrafficModel as the implementation Dagger supplies for MyTrafficContract.Model, so
 * injection sites depend only on the interface.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.MyTrafficContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.MyTrafficModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyTrafficModule {

    @Binds
    abstract MyTrafficContract.Model bindMyTrafficModel(MyTrafficModel model);
}
