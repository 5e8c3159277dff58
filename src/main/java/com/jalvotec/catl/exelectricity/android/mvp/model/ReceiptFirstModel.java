/*
 * Fetches invoice orders for its screen by forwarding a parameter map to the Retrofit service that
 * the repository manager supplies, and hands the call back as an Observable for the caller to
 * subscribe to. Gson and Application are set by field injection after the constructor runs, and
 * both are cleared again in onDestroy.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.data.services.LuZServices;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ReceiptFirstContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ReceiptOrderBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * One instance is kept per fragment scope, so code in the same fragment component shares this
 * model.
 */
@FragmentScope
public class ReceiptFirstModel extends BaseModel implements ReceiptFirstContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReceiptFirstModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The options map is passed unchanged as the request parameters, and no filtering or defaults
     * are added here. Because Retrofit's RxJava calls are cold, nothing is sent until the returned
     * Observable is subscribed.
     */
    @Override
    public Observable<BaseResponse<ReceiptOrderBean>> listInvoiceOrder(Map<String, Object> options) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).listInvoiceOrder(options);
    }

    /**
     * The base teardown runs first, and only then are the injected references dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
