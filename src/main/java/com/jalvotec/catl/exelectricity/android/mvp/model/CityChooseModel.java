/*
 * Holds no request methods; it keeps only the repository manager plus the injected Gson and
 * Application, and drops the latter two in onDestroy. Unlike the other models, its constructor
 * does not register a domain with RetrofitUrlManager.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.mvp.contract.CityChooseContract;

import javax.inject.Inject;

@ActivityScope
public class CityChooseModel extends BaseModel implements CityChooseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CityChooseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This clears the references so the destroyed model no longer points to them.
        this.mGson = null;
        this.mApplication = null;
    }
}
