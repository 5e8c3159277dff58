/*
 * Model for the second step with no request methods. Its only work is registering the stored
 * "domain" base URL with the process-wide RetrofitUrlManager when constructed. It also holds
 * injected Gson and Application until onDestroy clears them.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.contract.StepSecondContract;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class StepSecondModel extends BaseModel implements StepSecondContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Construction alone performs the domain registration, so building this model changes the base
     * URL for the "domain" key in every model that shares RetrofitUrlManager.
     */
    @Inject
    public StepSecondModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Base URL for the "domain" key comes from storage, with a default fallback
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://service.example/v1/"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
