/*
 * Supplies the login flow's network calls over two Retrofit interfaces: sendMsgCode, login and
 * getNewPersonalInfo use LuZSpareServices, while getPersonalInfo and getMallToken use LuZServices.
 * The constructor registers two base URLs from MMKV before any call can be made. Each method only
 * returns the service's Observable, so nothing is sent until a subscriber attaches. onDestroy
 * nulls the injected Gson and Application.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.data.services.LuZServices;
import com.jalvotec.catl.exelectricity.android.app.data.services.LuZSpareServices;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.contract.LoginContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.UserInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.RequestBody;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://api.example/v1/"));
        RetrofitUrlManager.getInstance().putDomain("domain2", MmkvHelper.getInstance().getMmkv().decodeString("domain_2","http://api.example/"));
    }

    @Override
    public Observable<BaseResponse<Object>> sendMsgCode(String phone) {
        return mRepositoryManager.obtainRetrofitService(LuZSpareServices.class).sendMsgCode(phone);
    }

    @Override
    public Observable<BaseResponse<Object>> login(RequestBody requestBody) {
        // The caller builds the request body; this method adds no fields and no headers.
        return mRepositoryManager.obtainRetrofitService(LuZSpareServices.class).login(requestBody);
    }

    @Override
    public Observable<BaseResponse<Object>> getPersonalInfo() {
        // This call and getNewPersonalInfo use different interfaces and return different types: a
        // raw Object here and UserInfo there.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getPersonalInfo();
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getNewPersonalInfo() {
        return mRepositoryManager.obtainRetrofitService(LuZSpareServices.class).getNewPersonalInfo();
    }

    @Override
    public Observable<BaseResponse<Object>> getMallToken(String userName) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getMallToken(userName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, mGson and mApplication are null on this instance.
        this.mGson = null;
        this.mApplication = null;
    }
}
