/*
 * Wraps two battery-package requests to LuZServices and returns each as an Observable of a
 * BaseResponse with an untyped body. setBatteryDefaultCount takes no input, while scanToCharge
 * forwards a request body that the caller builds. As in the other models, the constructor
 * registers the stored base URL as "domain" with RetrofitUrlManager, the Gson and Application
 * fields are set after construction, and they are released in onDestroy.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.data.services.LuZServices;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.contract.BatteryPackageContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.RequestBody;

@ActivityScope
public class BatteryPackageModel extends BaseModel implements BatteryPackageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BatteryPackageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // This overwrites the shared "domain" mapping with the value stored now, and falls back to
        // the literal default when MMKV has no entry.
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://service.example/v1/"));
    }

    @Override
    public Observable<BaseResponse<Object>> setBatteryDefaultCount() {
        // The service proxy is fetched from the repository manager on every call, not held in a
        // field.
        return mRepositoryManager
                .obtainRetrofitService(LuZServices.class)
                .setBatteryDefaultCount();

    }

    @Override
    public Observable<BaseResponse<Object>> scanToCharge(RequestBody requestBody) {
        // The body passes through untouched; its content type and fields are whatever the caller
        // set.
        return mRepositoryManager
                .obtainRetrofitService(LuZServices.class)
                .scanToCharge(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the two fields are null, while the repository-backed calls do not depend on
        // them.
        this.mGson = null;
        this.mApplication = null;
    }
}
