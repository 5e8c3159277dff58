/*
 * Implements the authentication model with three requests: setting a pay password, requesting a
 * message code and checking a message code. Each forwards a parameter map to the LuZServices
 * Retrofit service. Like AddReceiptHeaderModel, the constructor first maps the name "domain" in
 * RetrofitUrlManager to a URL read from MMKV, falling back to a fixed value when no entry is
 * stored. Gson and Application come by field injection and are cleared in onDestroy.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.AuthenticationContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class AuthenticationModel extends BaseModel implements AuthenticationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AuthenticationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Runs before field injection, so it cannot use mGson or mApplication. When MMKV holds no
        // "domain" entry, decodeString returns the fallback argument instead.
        RetrofitUrlManager.getInstance().putDomain("domain",
                MmkvHelper.getInstance().getMmkv().
                        decodeString("domain",
                                "http://service.example/v1/"));
    }

    @Override
    public Observable<BaseResponse<Object>> setPayPassword(Map<String,Object> map) {
        // Sends the map as given; no hashing or encoding of its values happens in this model.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).setPayPassword(map);
    }

    @Override
    public Observable<BaseResponse<Object>> getMsgCode(Map<String, Object> map) {
        // Requesting a code and checking it are separate calls. This model keeps no code between
        // them, so any link between the two requests must travel in the maps the caller sends.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getMsgCode(map);
    }

    @Override
    public Observable<BaseResponse<Object>> checkMsgCode(Map<String, Object> map) {
        // Like the other requests, nothing is sent until the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).checkMsgCode(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
