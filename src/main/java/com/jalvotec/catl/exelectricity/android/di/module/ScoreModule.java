/*
 * Binds ScoreModel as the implementation Dagger supplies for ScoreContract.Model, so injection
 * sites depend only on the interface.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.ScoreContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.ScoreModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ScoreModule {

    @Binds
    abstract ScoreContract.Model bindScoreModel(ScoreModel model);
}
