/*
 * Vehicle model that turns presenter calls into requests on the LuZServices Retrofit interface,
 * which it gets from the repository manager handed to BaseModel. Its constructor first registers
 * the "domain" entry with RetrofitUrlManager. The four request methods each return the service's
 * Observable as is, leaving subscription and threading to the caller.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.MyTrafficContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.MyCarBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.MyDriverBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class MyTrafficModel extends BaseModel implements MyTrafficContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyTrafficModel (IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Reads the stored "domain" value from MMKV, falling back to the literal default when none
        // is saved, and maps it under "domain" in the process-wide RetrofitUrlManager, so building
        // this model replaces any mapping another model set earlier.
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://api.example/v1/"));
    }

    @Override
    public Observable<BaseResponse<MyCarBean>> getMyCars(Map<String, Object> map) {
        // The service is looked up on every call rather than cached in a field, and the map goes
        // through unchanged as the request parameters.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getMyCars(map);
    }

    @Override
    public Observable<BaseResponse<List<MyDriverBean>>> getMyDrivers(String userId) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getMyDrivers(userId);
    }

    /**
     * Unbinding and setting the default car both identify the vehicle only by the vin string and
     * expect no typed payload back.
     */
    @Override
    public Observable<BaseResponse<Object>> doUnBindCar(String vin) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).doUnBindCar(vin);
    }

    @Override
    public Observable<BaseResponse<Object>> doSetDefaultCar(String vin) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).doSetDefaultCar(vin);
    }

    /**
     * Nulls the injected fields after the base teardown; the request methods do not read them, so
     * they keep working afterwards as long as mRepositoryManager is still set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
