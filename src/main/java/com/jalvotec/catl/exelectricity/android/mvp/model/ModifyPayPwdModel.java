/*
 * Model layer of the payment-password change. The constructor maps RetrofitUrlManager's "domain"
 * name to a base URL read from MMKV. modifyPayPassword() forwards the caller's map to the
 * LuZServices proxy and returns its Observable as is.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.ModifyPayPwdContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class ModifyPayPwdModel extends BaseModel implements ModifyPayPwdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ModifyPayPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        final String domain = "domain";
        // Overwrites whatever "domain" mapping an earlier model set, using the stored value or,
        // when none is stored, the default string.
        RetrofitUrlManager.getInstance().putDomain(domain,
                MmkvHelper.getInstance().getMmkv().
                        decodeString("domain", "http://service.example/v1/"));
    }

    @Override
    public Observable<BaseResponse<Object>> modifyPayPassword(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).modifyPayPassword(map);
    }

    @Override
    public void onDestroy() {
        // Nulls the injected fields after the base cleanup, so any later use of mGson or
        // mApplication sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
