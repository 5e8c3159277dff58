/*
 * Model layer for the user's package list. listMyPackages() obtains the LuZServices proxy and
 * returns its Observable of a list unchanged. The constructor only hands the repository manager to
 * BaseModel and registers no RetrofitUrlManager domain, so existing URL mappings stay as they are.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.data.services.LuZServices;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MyComboListContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.MyPackageBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MyComboListModel extends BaseModel implements MyComboListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyComboListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<MyPackageBean>>> listMyPackages(String userId) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).listMyPackages(userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected fields after base cleanup, so later use of them sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
