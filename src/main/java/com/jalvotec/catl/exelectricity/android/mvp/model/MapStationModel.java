/*
 * Data source for the station map fragment, with one instance per fragment scope. It lists
 * exchange stations, fetches a user's wallet balance and looks up unpaid-order parameters. Each
 * call gets LuZServices from the repository manager and returns that Observable unchanged. The
 * constructor registers the "domain" base URL from MMKV, with a default, before any request can be
 * made. Gson and Application are injected after construction and cleared in onDestroy().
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.MapStationContract;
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
public class MapStationModel extends BaseModel implements MapStationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MapStationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Runs on every construction, so a URL saved to MMKV before this fragment's model was
        // built takes effect from then on.
        RetrofitUrlManager.getInstance().putDomain("domain",MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://api.example/v1/"));
    }

    @Override
    public Observable<BaseResponse<List<ChargeSpotsBean>>> getExchangeList(RequestBody requestBody) {
        // Takes an already-built RequestBody, so the caller chooses the content type and encoding.
        // The body is sent exactly as given, with nothing added here.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class)
                .getExchangeList(requestBody);
    }

    @Override
    public Observable<BaseResponse<WalletBean>> getWalletAmount(String userId) {
        // Makes the same service call as MapModel.getWalletAmount, because both use the same
        // LuZServices method with the same argument.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class)
                .getWalletAmount(userId);
    }

    @Override
    public Observable<BaseResponse<NoPaidBean>> queryOrderParam(Map<String, Object> map) {
        // The map's entries are forwarded untouched and must already use the names the service
        // expects.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class)
                .queryOrderParam(map);
    }

    @Override
    public void onDestroy() {
        // Releases this model's Gson and Application references once the fragment scope ends. The
        // request methods here do not read them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
