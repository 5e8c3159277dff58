/*
 * Fetches the wallet balance for a userId and wallet details from a parameter map through
 * LuZServices, returning cold Retrofit observables that send nothing until subscribed. The
 * constructor first registers the stored base URL under the domain name "domain", so requests
 * tagged with that name can resolve it.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.WalletContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletDetailBean;

import java.util.Map;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 钱包：余额与钱包明细
 */
@FragmentScope
public class WalletModel extends BaseModel implements WalletContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WalletModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Falls back to the built-in default when MMKV has no "domain" entry; since this reruns on
        // each construction, the most recently stored value wins.
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://api.example/v1/"));
    }

    @Override
    public Observable<BaseResponse<WalletBean>> getWalletAmount(String userId) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getWalletAmount(userId);
    }

    @Override
    public Observable<BaseResponse<WalletDetailBean>> getWalletDetail(Map<String, Object> map) {
        // The map goes through unchanged, so its keys must match what the service expects, with no
        // defaults added here.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getWalletDetail(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
