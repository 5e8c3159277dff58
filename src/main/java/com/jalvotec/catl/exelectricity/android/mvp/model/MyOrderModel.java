/*
 * Activity-scoped model with no data methods: it only passes the repository manager to BaseModel
 * and holds Gson and Application, which Dagger injects after construction.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MyOrderContract;

import javax.inject.Inject;

/**
 * 我的订单: makes no requests of its own.
 */
@ActivityScope
public class MyOrderModel extends BaseModel implements MyOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyOrderModel(IRepositoryManager repositoryManager) {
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
