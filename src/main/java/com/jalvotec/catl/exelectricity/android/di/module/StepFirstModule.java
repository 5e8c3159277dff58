/*
 * Binds StepFirstModel as the implementation Dagger supplies for StepFirstContract.Model, so
 * injection sites depend only on the interface.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.StepFirstContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.StepFirstModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StepFirstModule {

    @Binds
    abstract StepFirstContract.Model bindStepFirstModel(StepFirstModel model);
}
