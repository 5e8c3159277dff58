/*
 * Binds SettingModel as the implementation Dagger supplies for SettingContract.Model, so injection
 * sites depend only on the interface.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.SettingContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.SettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingModule {

    @Binds
    abstract SettingContract.Model bindSettingModel(SettingModel model);
}
