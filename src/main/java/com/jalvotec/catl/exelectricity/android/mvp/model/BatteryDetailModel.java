/*
 * Fetches battery details for a station as an RxJava Observable by passing the station id to the
 * LuZServices Retrofit service, which it gets from the repository manager. The constructor first
 * points the RetrofitUrlManager name "domain" at the base URL stored in MMKV. Gson and Application
 * are set on the fields after construction and are dropped in onDestroy.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.BatteryDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class BatteryDetailModel extends BaseModel implements BatteryDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The injected fields are still null while this runs, so the constructor must not use them.
     */
    @Inject
    public BatteryDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // This is read again on every construction, so a changed stored URL only applies to models
        // built later. RetrofitUrlManager is one shared instance, so this replaces whatever any
        // other model registered under "domain".
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://service.example/v1/"));

    }

    @Override
    public Observable<BaseResponse<Object>> getBatteryDetail(String stationId) {
        // The station id is forwarded unchanged.
        return mRepositoryManager
                .obtainRetrofitService(LuZServices.class)
                .getBatteryDetail(stationId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once destroyed, the model holds no Gson or Application, so neither field may be read
        // afterwards.
        this.mGson = null;
        this.mApplication = null;
    }
}
