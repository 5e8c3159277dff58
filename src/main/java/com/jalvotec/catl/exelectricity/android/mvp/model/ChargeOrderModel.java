/*
 * Fetches a list of charge orders as an Observable of BaseResponse wrapping a List of OrderBean,
 * forwarding a caller-built query map to LuZServices. It is scoped to a fragment rather than an
 * activity. The constructor registers the stored base URL as "domain" with RetrofitUrlManager, and
 * the injected Gson and Application are released in onDestroy.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.data.services.LuZServices;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ChargeOrderContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.OrderBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@FragmentScope
public class ChargeOrderModel extends BaseModel implements ChargeOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChargeOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // This replaces the shared "domain" mapping each time a ChargeOrderModel is constructed.
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://service.example/v1/"));
    }


    @Override
    public Observable<BaseResponse<List<OrderBean>>> queryOrderList(Map<String, Object> map) {
        // The map holds the query parameters unchanged; the element type of the response is fixed
        // by the LuZServices signature.
        return mRepositoryManager
                .obtainRetrofitService(LuZServices.class)
                .queryOrderList(map);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the injected fields are null and must not be read.
        this.mGson = null;
        this.mApplication = null;
    }
}
