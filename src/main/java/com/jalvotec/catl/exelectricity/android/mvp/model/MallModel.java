/*
 * Fragment-scoped model with no data methods: it only passes the repository manager to BaseModel
 * and holds Gson and Application, which Dagger injects after construction.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MallContract;

import javax.inject.Inject;

/**
 * 商城: makes no requests of its own.
 */
@FragmentScope
public class MallModel extends BaseModel implements MallContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both injected references are dropped so the model holds
        // neither Gson nor the Application after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
