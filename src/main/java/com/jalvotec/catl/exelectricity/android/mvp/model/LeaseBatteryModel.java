/*
 * Gives the lease-battery screen its network calls: each method passes its arguments unchanged to
 * the same-named method of the LuZServices Retrofit interface and returns that Observable as is.
 * Errors, threading and unwrapping BaseResponse are left to whoever subscribes. The constructor
 * first points the shared "domain" base URL at the value saved in MMKV. onDestroy drops the
 * injected Gson and Application, so this model must not be used after it.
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
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.contract.LeaseBatteryContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.CarChooseBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.LeaseBatteryBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class LeaseBatteryModel extends BaseModel implements LeaseBatteryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LeaseBatteryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://api.example/v1/"));
    }

    @Override
    public Observable<BaseResponse<LeaseBatteryBean>> getLeaseBatteryList(int status, int inCarBatteryCount) {
        // Nothing is sent here: the Retrofit RxJava Observable sends the request only when
        // subscribed, and again on each new subscription.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getLeaseBatteryList(status, inCarBatteryCount);
    }

    @Override
    public Observable<BaseResponse<Object>> doBuyBatteryRentalFirst(String code, int num, String vin) {
        // code, num and vin go to the service method without checks, so a null vin or a zero num
        // reaches the request unchanged.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).doBuyBatteryRentalFirst(code, num, vin);
    }

    @Override
    public Observable<BaseResponse<ListItem<CarChooseBean>>> getMyCars() {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getMyCars();
    }

    @Override
    public Observable<BaseResponse<Object>> changeDefaultCar(String vin) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).changeDefaultCar(vin);
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkBuyBatteryDeposit(String vin) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).checkBuyBatteryDeposit(vin);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling happens after super.onDestroy(), so any later read of mGson or mApplication on
        // this instance gets null.
        this.mGson = null;
        this.mApplication = null;
    }
}
