/*
 * Serves the scan screen's network calls: starting a charge, looking up a vehicle type by plate
 * number and fetching information by platform key. Each forwards to the LuZServices Retrofit
 * interface from the repository manager and returns an unsubscribed Observable. Unlike the
 * register and reset models, the constructor registers only the "domain" base URL from MMKV with
 * RetrofitUrlManager. onDestroy clears the injected Gson and Application.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.ScanContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.CarBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.RequestBody;

/**
 * ================================================
 * 用作远程数据的处理
 * <p>
 * <p>
 * ================================================
 */
@ActivityScope
public class ScanModel extends BaseModel implements ScanContract.Model {
    /**
     * Injected after construction; null in the constructor and after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ScanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Registered on every construction from MMKV, with a built-in default when nothing is
        // saved; "domain2" is not set here.
        RetrofitUrlManager.getInstance().putDomain("domain",MmkvHelper.getInstance().getMmkv().decodeString("domain","http://api.example/v1/"));

    }

    @Override
    public Observable<BaseResponse<Object>> scanToCharge(RequestBody body){
        // The body is forwarded as given, and the request runs only when the returned Observable
        // is subscribed.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).scanToCharge(body);
    }

    @Override
    public Observable<BaseResponse<CarBean>> getCarTypeByCarNo(String carNo) {
        // The plate string is passed through unchanged, with no check for null or empty values.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getCarTypeByCarNo(carNo);
    }

    @Override
    public Observable<BaseResponse<Object>> getCertainInfoByPlatformKey(String platformKey) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getCertainInfoByPlatformKey(platformKey);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
