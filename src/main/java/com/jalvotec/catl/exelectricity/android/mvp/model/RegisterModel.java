/*
 * Supplies the registration and login screens with network calls: each of its four methods
 * forwards to the LuZSpareServices Retrofit interface taken from the repository manager and
 * returns that Observable without subscribing to it. The constructor registers two base URLs with
 * RetrofitUrlManager under the names "domain" and "domain2", read from MMKV storage, so requests
 * tagged with either name go to the stored host. onDestroy drops the injected Gson and
 * Application.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.data.services.LuZSpareServices;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.contract.RegisterContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.UserInfo;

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
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    /**
     * Set by field injection after construction, so it is null inside the constructor and again
     * after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Uses the saved "domain" value or the built-in default when none is saved. The URL is
        // registered on each construction, so a newly saved value applies only to models built
        // afterwards.
        RetrofitUrlManager.getInstance().putDomain("domain",MmkvHelper.getInstance().getMmkv().decodeString("domain","http://api.example/v1/"));
        // The storage key "domain_2" differs from the registered name "domain2"; keep both strings
        // as they are when changing either.
        RetrofitUrlManager.getInstance().putDomain("domain2",MmkvHelper.getInstance().getMmkv().decodeString("domain_2","http://api.example/"));

    }


    @Override
    public Observable<BaseResponse<Object>> sendMsgCode(String phone) {
        // The service is fetched from the repository manager on each call, and the Observable is
        // cold, so the SMS request is only sent once the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(LuZSpareServices.class).sendMsgCode(phone);
    }

    @Override
    public Observable<BaseResponse<Object>> doRegister(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(LuZSpareServices.class).doRegister(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> login(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(LuZSpareServices.class).login(requestBody);
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getNewPersonalInfo() {
        return mRepositoryManager.obtainRetrofitService(LuZSpareServices.class).getNewPersonalInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
