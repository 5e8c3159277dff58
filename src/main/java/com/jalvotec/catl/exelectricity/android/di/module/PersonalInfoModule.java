/*
 * Tells Dagger to return PersonalInfoModel whenever PersonalInfoContract.Model is requested;
 * @Binds only aliases, so PersonalInfoModel must itself be injectable.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.PersonalInfoContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.PersonalInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonalInfoModule {

    @Binds
    abstract PersonalInfoContract.Model bindPersonalInfoModel(PersonalInfoModel model);
}
