/*
 * Defines no requests of its own. The constructor registers RetrofitUrlManager's "domain" alias
 * from the MMKV-stored base URL, or from a default. The field-injected Gson and Application are
 * cleared in onDestroy.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.contract.StepFifthContract;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class StepFifthModel extends BaseModel implements StepFifthContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StepFifthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Dagger has not yet set mGson or mApplication when this line runs.
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://backend.example/v1/"));
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then both references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
