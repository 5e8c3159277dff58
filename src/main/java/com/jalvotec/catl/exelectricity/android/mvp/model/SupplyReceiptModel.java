/*
 * Model behind SupplyReceiptContract that, unlike the step models, does no domain registration and
 * offers no requests. It only keeps the repository manager and the injected Gson and Application,
 * and releases the latter two in onDestroy.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.mvp.contract.SupplyReceiptContract;

import javax.inject.Inject;

@ActivityScope
public class SupplyReceiptModel extends BaseModel implements SupplyReceiptContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SupplyReceiptModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
