/*
 * Provides the combo screen's network calls: each of the three request methods asks the repository
 * manager for the LuZServices Retrofit interface and returns that interface's Observable as is.
 * The model does no mapping or caching of its own. Gson and Application arrive by field injection
 * after the constructor has run, and onDestroy clears them; none of the request methods reads
 * either field.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.data.services.LuZServices;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ComboContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.PackageBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The scope annotation makes the component that provides this model reuse one instance for its
 * lifetime, rather than building a new one per injection.
 */
@ActivityScope
public class ComboModel extends BaseModel implements ComboContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ComboModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<PackageBean>>> listOnSalePackages(String areaCity) {
        // The service is looked up on every call rather than kept in a field, so the model keeps
        // no reference to it beyond the Observable it returns.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).listOnSalePackages(areaCity);
    }

    @Override
    public Observable<BaseResponse<Object>> doBuyComboStepFirst(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).doBuyComboStepFirst(map);
    }

    @Override
    public Observable<BaseResponse<WalletBean>> getWalletAmount(String userId) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getWalletAmount(userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
