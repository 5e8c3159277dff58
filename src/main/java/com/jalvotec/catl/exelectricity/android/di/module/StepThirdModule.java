/*
 * Tells Dagger to return StepThirdModel whenever StepThirdContract.Model is requested; @Binds only
 * aliases, so StepThirdModel must itself be injectable.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.StepThirdContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.StepThirdModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StepThirdModule {

    @Binds
    abstract StepThirdContract.Model bindStepThirdModel(StepThirdModel model);
}
