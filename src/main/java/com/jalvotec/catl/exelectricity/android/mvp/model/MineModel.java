/*
 * Model layer for the personal-center queries. Each query method obtains the LuZServices Retrofit
 * proxy from the repository manager and returns its Observable unchanged. Building an instance
 * also points RetrofitUrlManager's "domain" name at a base URL read from MMKV storage. mGson and
 * mApplication are filled after construction and cleared in onDestroy().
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.MineContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.PersonalCenterBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@FragmentScope
public class MineModel extends BaseModel implements MineContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // putDomain replaces any earlier mapping for this name in the process-wide
        // RetrofitUrlManager, so each new MineModel rereads storage. A URL saved to MMKV under
        // "domain" takes effect the next time a MineModel is constructed, and the literal default
        // is used when nothing is stored.
        final String domain = "domain";
        // Base URL for the "domain" header, taken from storage or the default
        RetrofitUrlManager.getInstance().putDomain(domain, MmkvHelper.getInstance().getMmkv().
                decodeString("domain", "http://service.example/v1/"));
    }

    @Override
    public Observable<BaseResponse<WalletBean>> getWalletAmount(String userId) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getWalletAmount(userId);
    }

    @Override
    public Observable<BaseResponse<PersonalCenterBean>> getPersonalCenterInfo() {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getPersonalCenterInfo();
    }

    @Override
    public Observable<BaseResponse<Object>> getNotSelfCar(String userId) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getNotSelfCar(userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy() both injected fields are null, so any later use of them sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
