/*
 * Data source for the join-detail screen, with two requests that both return an untyped Object
 * payload. insertAccept forwards a parameter map and refuseReceive forwards a vin and a remark,
 * each through the LuZServices Retrofit service obtained from the repository manager. The
 * Observables are returned unsubscribed, so no call is made until a caller subscribes. The
 * constructor first places the saved "domain" base URL into RetrofitUrlManager.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinDetailContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Activity scope: one instance is reused within an activity component.
 */
@ActivityScope
public class JoinDetailModel extends BaseModel implements JoinDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public JoinDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        String domain = MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://backend.example/v1/");
        RetrofitUrlManager.getInstance().putDomain("domain", domain);
    }

    @Override
    public Observable<BaseResponse<Object>> insertAccept(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).insertAccept(map);
    }

    @Override
    public Observable<BaseResponse<Object>> refuseReceive(String vin, String remark) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).refuseReceive(vin, remark);
    }

    /**
     * Clears the injected fields after base cleanup; neither request reads them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
