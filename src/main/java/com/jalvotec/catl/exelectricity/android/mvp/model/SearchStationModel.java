/*
 * Fetches a list of charge spots from the backend for a search. The constructor first points
 * RetrofitUrlManager's "domain" alias at the base URL stored in MMKV under the key "domain", or at
 * a default URL when none is stored. findExchangeList then passes a prepared request body to the
 * LuZServices Retrofit interface that the repository manager supplies. Gson and Application are
 * set by field injection after construction and cleared in onDestroy.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.SearchStationContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.FindChargeSpotsBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.RequestBody;

@ActivityScope
public class SearchStationModel extends BaseModel implements SearchStationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchStationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // This runs each time an instance is built, so the value stored at that moment replaces
        // any earlier mapping for the alias. The injected fields are still null here, because
        // Dagger assigns them only after the constructor returns.
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://backend.example/v1/"));
    }

    @Override
    public Observable<BaseResponse<FindChargeSpotsBean>> findExchangeList(RequestBody body) {
        // The service is looked up on every call rather than held in a field, and the body is
        // forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class)
                .findExchangeList(body);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are dropped. Any later use of
        // mGson or mApplication sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
