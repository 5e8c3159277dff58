/*
 * Data source for the join flow. It offers a status query, a handover detail looked up by vin and
 * handover type, and a car list filtered by an int status, each forwarded unchanged to the
 * LuZServices Retrofit service from the repository manager. Observables come back unsubscribed, so
 * requests go out only on subscription. The constructor first registers the saved "domain" base
 * URL with RetrofitUrlManager; Gson and Application are injected afterwards and released in
 * onDestroy.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinCarBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinDetailBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class JoinModel extends BaseModel implements JoinContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public JoinModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Falls back to the built-in default when no "domain" entry was saved; the injected fields
        // are not yet set here.
        String domain = MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://backend.example/v1/");
        RetrofitUrlManager.getInstance().putDomain("domain", domain);
    }

    @Override
    public Observable<BaseResponse<Object>> queryJoinStatus(){
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).queryJoinStatus();
    }

    @Override
    public Observable<BaseResponse<JoinDetailBean>> getHandoverDetail(String vin, int handoverType) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getHandoverDetail(vin, handoverType);

    }

    @Override
    public Observable<BaseResponse<List<JoinCarBean>>> getJoinCarList(int status) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getJoinCarList(status);
    }

    /**
     * Base cleanup first, then the injected references are dropped; none of the three requests use
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
