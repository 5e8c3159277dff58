/*
 * Backs two account calls on the LuZServices Retrofit interface: loginOut and checkPayPwdStatus.
 * Both take no arguments and return an Observable of an untyped BaseResponse. The constructor
 * first maps RetrofitUrlManager's "domain" alias to the base URL stored in MMKV, or to a built-in
 * default. Gson and Application are field-injected and released in onDestroy.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.SettingContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // This is repeated for every construction, so a domain stored since the last instance
        // takes effect here.
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://backend.example/v1/"));
    }

    @Override
    public Observable<BaseResponse<Object>> loginOut() {
        // The service is fetched from the repository manager on each call instead of being kept in
        // a field.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class)
                .loginOut();
    }

    @Override
    public Observable<BaseResponse<Object>> checkPayPwdStatus() {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class)
                .checkPayPwdStatus();
    }

    @Override
    public void onDestroy() {
        // The base class tears down first; both injected fields are then nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
