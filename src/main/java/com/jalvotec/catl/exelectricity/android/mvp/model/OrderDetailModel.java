/*
 * Order detail model that forwards the detail lookup and order deletion to the LuZServices
 * Retrofit interface obtained through the repository manager. The constructor refreshes the shared
 * "domain" mapping in RetrofitUrlManager from MMKV before any request is built. Both request
 * methods pass their parameter map straight through and return the service's Observable unchanged.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.OrderDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.OrderDetailBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class OrderDetailModel extends BaseModel implements OrderDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderDetailModel (IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Uses the literal base URL when MMKV holds no "domain" entry; because the mapping is
        // global, whichever model was constructed last decides it.
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain","http://api.example/v1/"));
    }

    @Override
    public Observable<BaseResponse<OrderDetailBean>> queryOrderDetail(Map<String, Object> params) {
        // Fetches the service anew for each call; the keys and values in params are whatever the
        // caller put there, with no checks here.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).queryOrderDetail(params);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteOrder(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).deleteOrder(params);
    }

    /**
     * Releases the injected Gson and Application after BaseModel's own cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
