/*
 * Implements the account-safety model by forwarding checkPayPwdStatus to the LuZServices Retrofit
 * interface, obtained from the injected IRepositoryManager. The constructor receives only the
 * repository manager. Gson and Application are set by field injection after construction and are
 * cleared in onDestroy.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.data.services.LuZServices;
import com.jalvotec.catl.exelectricity.android.mvp.contract.AccountSafetyContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * One instance is shared within the activity-scoped component that provides it.
 */
@ActivityScope
public class AccountSafetyModel extends BaseModel implements AccountSafetyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AccountSafetyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> checkPayPwdStatus() {
        // The service is looked up on every call rather than kept in a field. The HTTP request
        // starts only when a caller subscribes to the returned Observable.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).checkPayPwdStatus();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the references to Gson and the Application when the model is torn down.
        this.mGson = null;
        this.mApplication = null;
    }
}
