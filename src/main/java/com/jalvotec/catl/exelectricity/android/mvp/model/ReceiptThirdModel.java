/*
 * Loads the list of receipt headers through the Retrofit service that the repository manager
 * provides. When constructed, it also maps the RetrofitUrlManager key "domain" to a base URL read
 * from MMKV storage, falling back to a default value. That mapping is made in the constructor, so
 * it is in place before getReceiptHeaders can send anything. RetrofitUrlManager is a shared
 * singleton, so every new model re-reads storage and replaces the mapping for all users of that
 * key.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.ReceiptThirdContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ReceiptHeaderBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@FragmentScope
public class ReceiptThirdModel extends BaseModel implements ReceiptThirdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReceiptThirdModel(IRepositoryManager repositoryManager) {
        // Java requires super to be called first, so the repository manager is set before the
        // domain mapping is written.
        super(repositoryManager);
        // Point the "domain" host at the stored base URL, falling back to the default one
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://service.example/v1/"));
    }


    /**
     * Returns the service call unchanged, with the header list wrapped in BaseResponse. It takes
     * no parameters, and nothing is sent until the Observable is subscribed.
     */
    @Override
    public Observable<BaseResponse<List<ReceiptHeaderBean>>> getReceiptHeaders() {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getReceiptHeaders();
    }

    /**
     * Clears the injected fields after the base teardown. The domain mapping stored at
     * construction is not undone here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
