/*
 * Tells Dagger to return StepForthModel whenever StepForthContract.Model is requested; @Binds only
 * aliases, so StepForthModel must itself be injectable.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.StepForthContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.StepForthModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StepForthModule {

    @Binds
    abstract StepForthContract.Model bindStepForthModel(StepForthModel model);
}
