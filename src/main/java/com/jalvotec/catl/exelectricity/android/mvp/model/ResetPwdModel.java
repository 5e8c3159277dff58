/*
 * Serves the password reset flow: sending an SMS code, checking that code and submitting the new
 * password each go through the LuZSpareServices Retrofit interface from the repository manager and
 * come back as an unsubscribed Observable. The constructor registers the "domain" and "domain2"
 * base URLs from MMKV with RetrofitUrlManager so tagged requests reach the stored hosts. onDestroy
 * releases the injected Gson and Application.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.ResetPwdContract;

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
public class ResetPwdModel extends BaseModel implements ResetPwdContract.Model {
    /**
     * Filled in after the constructor has run, and nulled again by onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ResetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Falls back to the built-in default when MMKV holds no "domain" value; a value saved
        // later only affects models built after it.
        RetrofitUrlManager.getInstance().putDomain("domain",MmkvHelper.getInstance().getMmkv().decodeString("domain","http://api.example/v1/"));
        // Reads key "domain_2" but registers the name "domain2".
        RetrofitUrlManager.getInstance().putDomain("domain2",MmkvHelper.getInstance().getMmkv().decodeString("domain_2","http://api.example/"));
    }


    @Override
    public Observable<BaseResponse<Object>> sendMsgCode(String phone) {
        return mRepositoryManager.obtainRetrofitService(LuZSpareServices.class).sendMsgCode(phone);
    }

    @Override
    public Observable<BaseResponse<Object>> doResetPwd(RequestBody requestBody) {
        // The reset request body is passed on unchanged; nothing is sent until the returned
        // Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(LuZSpareServices.class).doResetPwd(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> doVerifyMsgCode(RequestBody requestBody) {
        // Like the other calls, this looks up the service again each time instead of caching it in
        // a field.
        return mRepositoryManager.obtainRetrofitService(LuZSpareServices.class).doVerifyMsgCode(requestBody);
    }

    @Override
    public void onDestroy() {
        // The base class teardown runs before the injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
