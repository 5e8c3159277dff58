/*
 * Provides driver-image verification and verification-info lookups through LuZSpareServices. The
 * constructor registers two RetrofitUrlManager keys from MMKV, "domain" and "domain2", each with
 * its own default base URL, before either request method can be called. The request methods only
 * forward to the service and return its Observable. Gson and Application are set by field
 * injection and cleared in onDestroy.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.DriveVerifyContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class DriveVerifyModel extends BaseModel implements DriveVerifyContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DriveVerifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // This overwrites the process-wide "domain" mapping, just as the other models'
        // constructors do, so the most recently built model decides its value.
        RetrofitUrlManager.getInstance().putDomain("domain",
                MmkvHelper.getInstance().getMmkv().decodeString("domain",
                        "http://api.example/v1/"));
        // The value is read from the MMKV key "domain_2" but registered under the name "domain2".
        // A change to either spelling has to keep both sides consistent, or this falls back to the
        // default.
        RetrofitUrlManager.getInstance().putDomain("domain2",
                MmkvHelper.getInstance().getMmkv().decodeString("domain_2",
                        "http://api.example/"));
    }

    @Override
    public Observable<BaseResponse<Object>> doVerifyDriverImage(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(LuZSpareServices.class).doVerifyDriverImage(map);
    }

    @Override
    public Observable<BaseResponse<Object>> getVerifyInfo(String type) {
        // The type string is passed through unchanged; its accepted values are set by the caller
        // and the server.
        return mRepositoryManager.obtainRetrofitService(LuZSpareServices.class).getVerifyInfo(type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
