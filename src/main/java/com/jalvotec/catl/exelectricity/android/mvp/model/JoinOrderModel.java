/*
 * Activity-scoped model for the join order screen. Building it registers the stored base URL under
 * the domain name with RetrofitUrlManager. Destroying it clears the injected Gson and Application
 * fields.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinOrderContract;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class JoinOrderModel extends BaseModel implements JoinOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * This body runs before mGson and mApplication are injected, so neither may be used here. The
     * stored URL is reread on every construction.
     */
    @Inject
    public JoinOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Point the "domain" header at the base URL stored in MMKV, falling back to the default
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://api.example/v1/"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Done after super.onDestroy so the model keeps no reference to the Application or Gson
        // once its screen is torn down.
        mGson = null;
        mApplication = null;
    }
}
