/*
 * Data source behind HomeContract.Model. Each of its ten request methods looks up the LuZServices
 * Retrofit service through the repository manager and forwards its arguments unchanged. It returns
 * the Observable unsubscribed, so nothing is sent until the caller subscribes. The constructor
 * copies the stored "domain" entry into RetrofitUrlManager first, so requests resolved through
 * that domain name use the saved base URL. Gson and Application are filled by field injection
 * after construction and cleared in onDestroy.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.data.services.LuZServices;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.contract.HomeContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ChargeSpotsBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.MyCarBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.NoPaidBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.StatisticsBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.UserInfo;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.RequestBody;

/**
 * Fragment scope: within one fragment component the same HomeModel instance is reused.
 */
@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Reads the saved base URL for key "domain" from MMKV, falling back to the built-in
        // default when nothing is stored. mGson and mApplication are still null here because
        // injection happens only after the constructor returns.
        String domain = MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://backend.example/v1/");
        RetrofitUrlManager.getInstance().putDomain("domain", domain);
    }

    @Override
    public Observable<BaseResponse<List<ChargeSpotsBean>>> getExchangeList(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getExchangeList(requestBody);
    }

    @Override
    public Observable<BaseResponse<MyCarBean>> getMyCars(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getMyCars(map);
    }

    @Override
    public Observable<BaseResponse<List<StatisticsBean>>> getHomeStatics() {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getHomeStatics();
    }

    @Override
    public Observable<BaseResponse<WalletBean>> getWalletAmount(String userId) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getWalletAmount(userId);
    }

    @Override
    public Observable<BaseResponse<WalletBean>> getNoPaidInfo(String userId) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getNoPaidInfo(userId);
    }

    @Override
    public Observable<BaseResponse<NoPaidBean>> queryOrderParam(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).queryOrderParam(map);
    }

    /**
     * The payload comes back as Object, so callers must interpret its contents themselves; the
     * same holds for queryJoinStatus and getNotSelfCar.
     */
    @Override
    public Observable<BaseResponse<Object>> getMallToken(String userName) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getMallToken(userName);
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getNewPersonalInfo() {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getNewPersonalInfo();
    }

    @Override
    public Observable<BaseResponse<Object>> queryJoinStatus() {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).queryJoinStatus();
    }

    @Override
    public Observable<BaseResponse<Object>> getNotSelfCar(String userId) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getNotSelfCar(userId);
    }

    /**
     * Base cleanup runs first; the two injected references are then dropped, and none of the
     * request methods depend on them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
