/*
 * Provides the deposit and payment calls: payment orders, WeChat-style pay orders, payment status
 * and wallet amount. The constructor first maps the "domain" key in RetrofitUrlManager to the
 * value saved under "domain" in MMKV, falling back to a built-in default base URL. Each of the
 * four request methods then forwards its argument to LuZServices and returns the Observable. The
 * injected Gson and Application fields are cleared in onDestroy.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.DepositContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class DepositModel extends BaseModel implements DepositContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DepositModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // This writes to a process-wide singleton, so it replaces any "domain" mapping registered
        // earlier, for example by another model's constructor. It happens in the constructor so
        // the mapping exists before any request is built from this model. A value saved to MMKV
        // later only takes effect when a model that registers it is constructed again.
        RetrofitUrlManager.getInstance().putDomain("domain",
                MmkvHelper.getInstance().getMmkv().decodeString("domain",
                        "http://api.example/v1/"));
    }

    @Override
    public Observable<BaseResponse<Object>> getChargePayOrder(Map<String, Object> map) {
        // The map is forwarded unchanged, so the keys the server expects come entirely from the
        // caller.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getChargePayOrder(map);
    }

    @Override
    public Observable<BaseResponse<Object>> queryPayStatus(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).queryPayStatus(map);
    }

    @Override
    public Observable<BaseResponse<WalletBean>> getWalletAmount(String userId) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getWalletAmount(userId);
    }

    @Override
    public Observable<BaseResponse<Object>> getPayOrderByWx(Map<String, Object> map) {
        // This is kept as a separate service call from getChargePayOrder even though both take the
        // same map type; which one a caller picks decides the server request.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getPayOrderByWx(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
