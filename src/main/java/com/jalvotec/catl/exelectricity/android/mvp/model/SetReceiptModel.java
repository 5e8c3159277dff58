/*
 * Holds the repository manager and the field-injected Gson and Application, and has no request
 * methods. Unlike its sibling models, it registers no "domain" alias, so it relies on whatever
 * mapping already exists.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.mvp.contract.SetReceiptContract;

import javax.inject.Inject;

@ActivityScope
public class SetReceiptModel extends BaseModel implements SetReceiptContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SetReceiptModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        // Clears both injected references after the base teardown.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
