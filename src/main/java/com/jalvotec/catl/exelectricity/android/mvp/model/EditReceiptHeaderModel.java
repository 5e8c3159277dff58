/*
 * Provides the calls for updating and deleting a receipt header. The constructor maps "domain" in
 * RetrofitUrlManager to the value saved in MMKV, or to a default base URL, before any request can
 * be made. Each request method forwards to LuZServices and returns the Observable unchanged. Gson
 * and Application are filled in by field injection and nulled in onDestroy.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.EditReceiptHeaderContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class EditReceiptHeaderModel extends BaseModel implements EditReceiptHeaderContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EditReceiptHeaderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // This replaces the shared "domain" mapping in the RetrofitUrlManager singleton, so it
        // also affects services built by other models that use this key.
        RetrofitUrlManager.getInstance().putDomain("domain",
                MmkvHelper.getInstance().getMmkv().decodeString("domain",
                        "http://api.example/v1/"));
    }

    @Override
    public Observable<BaseResponse<Object>> updateReceiptHeader(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).updateReceiptHeader(map);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteReceiptHeader(String id) {
        // The id is forwarded as given, with no check for null or empty input.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).deleteReceiptHeader(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
