/*
 * Implements the add-receipt-header model: addReceiptHeader forwards a parameter map to the
 * LuZServices Retrofit service from the repository manager. Before any request, the constructor
 * registers a base URL under the name "domain" with RetrofitUrlManager. The URL is read from MMKV
 * under the same key, with a fixed fallback. Gson and Application arrive by field injection after
 * construction and are cleared in onDestroy.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.AddReceiptHeaderContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class AddReceiptHeaderModel extends BaseModel implements AddReceiptHeaderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddReceiptHeaderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Runs on every construction, so a URL saved to MMKV later takes effect only when the next
        // model is built. It also runs before field injection, so it cannot use mGson or
        // mApplication.
        RetrofitUrlManager.getInstance().putDomain("domain",
                MmkvHelper.getInstance().getMmkv().
                        decodeString("domain",
                                "http://service.example/v1/"));
    }

    @Override
    public Observable<BaseResponse<Object>> addReceiptHeader(Map<String,Object> map) {
        // Passes the caller's map straight through; no keys are added or checked here.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).addReceiptHeader(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
