/*
 * Implements the add-traffic model with two pass-through requests on the LuZServices Retrofit
 * service: submitting an add-car application from a parameter map, and fetching TrafficSimpleInfo
 * for a code. Unlike AddReceiptHeaderModel, the constructor registers no domain mapping of its
 * own. Gson and Application come by field injection and are cleared in onDestroy.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.data.services.LuZServices;
import com.jalvotec.catl.exelectricity.android.mvp.contract.AddTrafficContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.TrafficSimpleInfo;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AddTrafficModel extends BaseModel implements AddTrafficContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddTrafficModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> doAddCarApply(Map<String,Object> map) {
        // Each call gets the service again from the repository manager, and the HTTP request
        // starts only once the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).doAddCarApply(map);
    }

    @Override
    public Observable<BaseResponse<TrafficSimpleInfo>> getTrafficInfoByVin(String code) {
        // The parameter named code is passed on as the argument of getTrafficInfoByVin, with no
        // trimming or validation here.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getTrafficInfoByVin(code);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
