/*
 * Serves the first step's data needs. On construction it registers the stored "domain" base URL
 * with the global RetrofitUrlManager. Its two request methods each get the LuZServices Retrofit
 * service from the repository manager and return that service's Observable unchanged. Gson and
 * Application are set by field injection after the constructor, and onDestroy clears them.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.StepFirstContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.CarBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.RequestBody;

@ActivityScope
public class StepFirstModel extends BaseModel implements StepFirstContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Built through constructor injection, so mGson and mApplication are still null while this
     * body runs. The domain registration writes to the process-wide RetrofitUrlManager. Each new
     * model rewrites the key, and the latest stored value applies to every request routed through
     * it.
     */
    @Inject
    public StepFirstModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Base URL for the "domain" key comes from storage, with a default fallback
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://service.example/v1/"));
    }

    @Override
    public Observable<BaseResponse<Object>> verifyCarNo(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).verifyCarNo(body);
    }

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
