/*
 * Holds only an injected Gson and Application for the score screen and clears them in onDestroy.
 * It declares no network methods and sets up no base URLs.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ScoreContract;

import javax.inject.Inject;

/**
 * ================================================
 * 用作远程数据的处理
 *
 *
 * ================================================
 */
@ActivityScope
public class ScoreModel extends BaseModel implements ScoreContract.Model {
    /**
     * Injected after the constructor has run, and nulled again by onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ScoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
