/*
 * Serves the scan-to-charge request. The constructor registers the stored "domain" base URL with
 * the process-wide RetrofitUrlManager. scanToCharge forwards its request body to the LuZServices
 * Retrofit service obtained from the repository manager and returns that Observable unchanged.
 * Gson and Application are injected after construction and cleared in onDestroy.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.StepForthContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.RequestBody;

@ActivityScope
public class StepForthModel extends BaseModel implements StepForthContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StepForthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Base URL for the "domain" key comes from storage, with a default fallback
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://service.example/v1/"));
    }

    @Override
    public Observable<BaseResponse<Object>> scanToCharge(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).scanToCharge(body);
    }

    /**
     * Calls the base teardown first, then drops the injected references. After this both fields
     * are null, so nothing added to this model should use them once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
