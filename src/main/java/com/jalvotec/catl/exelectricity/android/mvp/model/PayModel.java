/*
 * Data source for payment. It creates payment orders for general, charging and combo purchases,
 * queries payment status, reads the wallet balance, checks pay-password state, verifies a pay
 * password and looks up unpaid order parameters. Every method obtains the LuZServices Retrofit
 * interface from the repository manager and returns its Observable as is. Request maps are
 * forwarded unchanged, so the caller sets their keys. Nothing is cached here, and the constructor
 * sets the base URL.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.PayContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.NoPaidBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class PayModel extends BaseModel implements PayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Points the "domain" name at the URL stored in MMKV, falling back to the given default,
        // before any request is made through this model.
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://api.example/v1/"));
    }

    @Override
    public Observable<BaseResponse<Object>> getPayOrder(Map<String,Object> map) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getPayOrder(map);
    }

    @Override
    public Observable<BaseResponse<Object>> getChargePayOrder(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getChargePayOrder(map);
    }

    @Override
    public Observable<BaseResponse<Object>> queryPayStatus(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).queryPayStatus(map);
    }

    @Override
    public Observable<BaseResponse<Object>> getPayOrderByCombo(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getPayOrderByCombo(map);
    }

    @Override
    public Observable<BaseResponse<WalletBean>> getWalletAmount(String userId) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getWalletAmount(userId);
    }

    @Override
    public Observable<BaseResponse<Object>> checkPayPwdStatus() {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).checkPayPwdStatus();
    }

    @Override
    public Observable<BaseResponse<Object>> checkPayPassword(String payPassword) {
        // The password string is forwarded unchanged; this method does no hashing or encoding of
        // it.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).checkPayPassword(payPassword);
    }

    @Override
    public Observable<BaseResponse<NoPaidBean>> queryOrderParam(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).queryOrderParam(map);

    }

    @Override
    public void onDestroy() {
        // The base class teardown runs first, then the injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
