/*
 * Tells Dagger to satisfy requests for AddTrafficContract.Model with an AddTrafficModel instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.AddTrafficContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.AddTrafficModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddTrafficModule {

    /**
     * AddTrafficModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract AddTrafficContract.Model bindAddTrafficModel(AddTrafficModel model);
}
