/*
 * Fetches vehicle details by VIN and unbinds drivers through LuZServices, returning cold Retrofit
 * observables that send nothing until subscribed. The constructor first registers the stored base
 * URL under the domain name "domain", so requests tagged with that name can resolve it.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.TrafficDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.TrafficDetailBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * <pre>
 *     desc   : 车辆详情（车辆信息、司机列表、解绑司机）
 * </pre>
 */
@ActivityScope
public class TrafficDetailModel extends BaseModel implements TrafficDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TrafficDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Falls back to the built-in default when MMKV has no "domain" entry; since this reruns on
        // each construction, the most recently stored value wins.
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://api.example/v1/"));
    }

    @Override
    public Observable<BaseResponse<TrafficDetailBean>> getMyCarDetail(String vin) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getMyCarDetail(vin);
    }

    @Override
    public Observable<BaseResponse<Object>> doUnBindDriver(Map<String, Object> map) {
        // The map goes through unchanged, so its keys must match what the service expects; the
        // payload comes back as untyped Object.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).doUnBindDriver(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
