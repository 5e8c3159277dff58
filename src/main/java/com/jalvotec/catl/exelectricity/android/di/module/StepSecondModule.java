/*
 * Binds StepSecondModel as the implementation Dagger supplies for StepSecondContract.Model, so
 * injection sites depend only on the interface.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.StepSecondContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.StepSecondModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StepSecondModule {

    @Binds
    abstract StepSecondContract.Model bindStepSecondModel(StepSecondModel model);
}
