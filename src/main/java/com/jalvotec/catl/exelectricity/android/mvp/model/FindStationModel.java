/*
 * Data source for the station-finding screen. Every request method looks up the LuZServices
 * Retrofit service through the repository manager and returns that call's Observable unsubscribed,
 * so nothing goes over the network until a caller subscribes. The constructor copies the stored
 * "domain" entry into RetrofitUrlManager before any request can be made. Gson and Application are
 * set by field injection after the constructor and released in onDestroy.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.FindStationContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ChargeSpotsBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.NoPaidBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.RequestBody;

@FragmentScope
public class FindStationModel extends BaseModel implements FindStationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FindStationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // MMKV yields the saved value for key "domain", or the built-in default string if nothing
        // has been stored yet. The injected fields are still null at this point, so only static
        // helpers can be used here.
        String domain = MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://backend.example/v1/");
        RetrofitUrlManager.getInstance().putDomain("domain", domain);
    }

    @Override
    public Observable<BaseResponse<List<ChargeSpotsBean>>> getExchangeList(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getExchangeList(requestBody);
    }

    @Override
    public Observable<BaseResponse<WalletBean>> getWalletAmount(String userId) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getWalletAmount(userId);
    }

    @Override
    public Observable<BaseResponse<NoPaidBean>> queryOrderParam(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).queryOrderParam(map);
    }

    @Override
    public Observable<BaseResponse<WalletBean>> getNoPaidInfo(String userId) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getNoPaidInfo(userId);
    }

    /**
     * Runs the base cleanup first, then clears the injected references; none of the request
     * methods read them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
