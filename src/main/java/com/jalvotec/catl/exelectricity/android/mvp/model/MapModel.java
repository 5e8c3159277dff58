/*
 * Data source for the map screen. It fetches the wallet balance for a user and looks up
 * unpaid-order parameters, and both calls are forwarded to the LuZServices Retrofit interface
 * through the repository manager. The constructor registers a single base URL, "domain", with
 * RetrofitUrlManager, read from MMKV with a default, so it is set before any request is built. The
 * injected Gson and Application are cleared in onDestroy().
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.MapContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.NoPaidBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class MapModel extends BaseModel implements MapContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Registration repeats each time a MapModel is built, so the most recently stored "domain"
        // URL wins.
        RetrofitUrlManager.getInstance().putDomain("domain",MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://api.example/v1/"));
    }

    @Override
    public Observable<BaseResponse<WalletBean>> getWalletAmount(String userId) {
        // The userId is passed as given and is not checked here. The request runs only when the
        // returned Observable is subscribed to.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class)
                .getWalletAmount(userId);
    }

    @Override
    public Observable<BaseResponse<NoPaidBean>> queryOrderParam(Map<String, Object> map) {
        // The map's entries must already match the service's parameter names; this method adds
        // nothing and removes nothing.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class)
                .queryOrderParam(map);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first, then the references to Gson and Application are dropped.
        // The request methods never read either field.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
