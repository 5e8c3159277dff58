/*
 * Forwards four requests to the LuZServices Retrofit interface: a field map for
 * doVerifyLicenseImage, a VIN for doSetDefaultCar and getVehicleLicense, and no argument for
 * getMyCars. Each Observable is returned unchanged, so the request goes out only when subscribed.
 * Unlike the lease, login and main models here, its constructor sets no "domain" mapping of its
 * own. onDestroy nulls the injected Gson and Application.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.base.ListItem;
import com.jalvotec.catl.exelectricity.android.app.data.services.LuZServices;
import com.jalvotec.catl.exelectricity.android.mvp.contract.LicenseVerifyContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.CarChooseBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LicenseVerifyModel extends BaseModel implements LicenseVerifyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LicenseVerifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> doVerifyLicenseImage(Map<String, Object> map) {
        // The map is passed as given: nothing here copies, checks or adds entries, so its keys and
        // value types must already fit the service method.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).doVerifyLicenseImage(map);
    }

    @Override
    public Observable<BaseResponse<Object>> doSetDefaultCar(String vin) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).doSetDefaultCar(vin);
    }

    @Override
    public Observable<BaseResponse<ListItem<CarChooseBean>>> getMyCars() {
        // Sends the same request as LeaseBatteryModel.getMyCars and gets the same response type.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getMyCars();
    }

    @Override
    public Observable<BaseResponse<Object>> getVehicleLicense(String vin) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getVehicleLicense(vin);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing follows super.onDestroy(), so mGson and mApplication read as null from then on.
        this.mGson = null;
        this.mApplication = null;
    }
}
