/*
 * Backs the third step with two requests: scanToCharge forwards a request body and
 * getCarTypeByCarNo forwards a car number. Both go through the LuZServices Retrofit service from
 * the repository manager and return the service's Observable unchanged. The constructor first
 * registers the stored "domain" base URL with the process-wide RetrofitUrlManager. Gson and
 * Application are field-injected afterwards and cleared in onDestroy.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.StepThirdContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.CarBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.RequestBody;

@ActivityScope
public class StepThirdModel extends BaseModel implements StepThirdContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StepThirdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Base URL for the "domain" key comes from storage, with a default fallback
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://service.example/v1/"));

    }

    @Override
    public Observable<BaseResponse<Object>> scanToCharge(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).scanToCharge(body);
    }

    /**
     * The car number goes to the service as given, with no trimming, null check or format check
     * here.
     */
    @Override
    public Observable<BaseResponse<CarBean>> getCarTypeByCarNo(String carNo) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getCarTypeByCarNo(carNo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
