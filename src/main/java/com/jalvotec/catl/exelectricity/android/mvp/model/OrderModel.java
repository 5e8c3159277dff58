/*
 * Order list model that asks the LuZServices Retrofit interface, obtained through the repository
 * manager, for a list of orders described by a parameter map. Its constructor first refreshes the
 * shared "domain" mapping in RetrofitUrlManager from MMKV. The query returns the service's
 * Observable untouched, so subscribing and threading stay with the caller.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.OrderContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.OrderBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class OrderModel extends BaseModel implements OrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderModel (IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Chooses the stored "domain" value or the literal fallback and writes it into the
        // process-wide RetrofitUrlManager, replacing whatever mapping was set before.
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain","http://api.example/v1/"));
    }

    @Override
    public Observable<BaseResponse<List<OrderBean>>> queryOrderList(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).queryOrderList(params);
    }

    /**
     * Drops the injected Gson and Application after BaseModel's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
