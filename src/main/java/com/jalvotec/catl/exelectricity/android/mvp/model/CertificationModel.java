/*
 * Sends identity certification requests through LuZSpareServices and returns each response as an
 * Observable. Two of the calls forward a caller-built map of parameters and one sends only a type
 * string. Before any call, the constructor registers two base URLs from MMKV with
 * RetrofitUrlManager, under "domain" and "domain2". Gson and Application arrive by field injection
 * after the constructor runs and are set to null in onDestroy.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.CertificationContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class CertificationModel extends BaseModel implements CertificationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CertificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // This is the same "domain" registration the other models make, so whichever model is
        // built last decides the mapping.
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://service.example/v1/"));
        // The value is read from the MMKV key "domain_2" but registered under the name "domain2".
        // The two strings differ by the underscore, so each must be changed on its own. When
        // nothing is stored, the default URL here has no version path, unlike the one used for
        // "domain".
        RetrofitUrlManager.getInstance().putDomain("domain2", MmkvHelper.getInstance().getMmkv().decodeString("domain_2", "http://service.example/"));
    }

    @Override
    public Observable<BaseResponse<Object>> doCertificate(Map<String, Object> map) {
        // The map is sent as is; its keys and values are whatever the caller put in, and an empty
        // map is forwarded just the same.
        return mRepositoryManager
                .obtainRetrofitService(LuZSpareServices.class)
                .doCertificate(map);
    }

    @Override
    public Observable<BaseResponse<Object>> doVerifyIdentityImage(Map<String, Object> map) {
        // Same forwarding as doCertificate, except the request goes to the separate
        // doVerifyIdentityImage service method.
        return mRepositoryManager
                .obtainRetrofitService(LuZSpareServices.class)
                .doVerifyIdentityImage(map);
    }

    @Override
    public Observable<BaseResponse<Object>> getVerifyInfo(String type) {
        // The type string is passed through unchecked.
        return mRepositoryManager
                .obtainRetrofitService(LuZSpareServices.class)
                .getVerifyInfo(type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the base onDestroy has run.
        this.mGson = null;
        this.mApplication = null;
    }
}
