/*
 * Keeps injected Gson and Application beside the repository manager it inherits, and makes no
 * service calls of its own. onDestroy runs the base class's teardown and then clears both injected
 * references.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ReceiptRecordDetailContract;

import javax.inject.Inject;

/**
 * With activity scope, there is a single instance for each activity component.
 */
@ActivityScope
public class ReceiptRecordDetailModel extends BaseModel implements ReceiptRecordDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReceiptRecordDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The references are cleared after the base teardown, so nothing here uses them once the model
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
