/*
 * Lets its caller load receipt history and send a batch of orders, with both requests going
 * through the Retrofit service that the repository manager provides. Each method returns the
 * service's Observable as it is, so the subscriber chooses threading and error handling. Gson and
 * Application arrive by field injection after construction and are cleared in onDestroy.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.data.services.LuZServices;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ReceiptSecondContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ReceiptHisBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment scope means one instance is shared within each fragment component.
 */
@FragmentScope
public class ReceiptSecondModel extends BaseModel implements ReceiptSecondContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReceiptSecondModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The query map goes to the service untouched, and the call is not made until the Observable
     * is subscribed.
     */
    @Override
    public Observable<BaseResponse<ReceiptHisBean>> queryReceiptHis(Map<String, Object> options) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).queryReceiptHis(options);
    }

    /**
     * The orderNoList string is passed through unchanged. Whatever format the service expects for
     * several orders has to be built by the caller.
     */
    @Override
    public Observable<BaseResponse<Object>> batchSend(String orderNoList) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).batchSend(orderNoList);
    }

    /**
     * The base teardown runs first, and only then are Gson and Application released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
