/*
 * Tells Dagger to return StepFifthModel whenever StepFifthContract.Model is requested; @Binds only
 * aliases, so StepFifthModel must itself be injectable.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.StepFifthContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.StepFifthModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StepFifthModule {

    @Binds
    abstract StepFifthContract.Model bindStepFifthModel(StepFifthModel model);
}
