/*
 * Sends a pay-password change to the backend. The constructor maps RetrofitUrlManager's "domain"
 * alias to the base URL kept in MMKV, with a default when the key is absent. setPayPassword
 * forwards a parameter map to the LuZServices Retrofit interface and returns an Observable of an
 * untyped BaseResponse. Gson and Application arrive by field injection after construction and are
 * nulled in onDestroy.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.SetPayPwdContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class SetPayPwdModel extends BaseModel implements SetPayPwdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SetPayPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // The fields are not yet injected at this point, so only the repository manager and static
        // helpers can be used here.
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://backend.example/v1/"));
    }

    @Override
    public Observable<BaseResponse<Object>> setPayPassword(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class)
                .setPayPassword(params);
    }

    @Override
    public void onDestroy() {
        // After this, both injected fields are null for the rest of the instance's life.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
