/*
 * Data source for the deposit payment screen: it lists the user's cars, switches the default car,
 * buys a battery deposit and lists deposit options. Each method fetches the LuZServices Retrofit
 * interface from the repository manager and returns its Observable unchanged, so subscription,
 * threading and error handling fall to the caller. The constructor registers the base URL before
 * any request is built.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.PayDepositContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.BatteryDepositBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.CarChooseBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.DepositOrderBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class PayDepositModel extends BaseModel implements PayDepositContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PayDepositModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Maps the name "domain" to the URL stored in MMKV under that key, or to the given default
        // when none is stored; RetrofitUrlManager routes requests that name this domain to that
        // URL. This runs on every construction, so a newly saved URL takes effect when the next
        // model is built.
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://api.example/v1/"));
    }

    @Override
    public Observable<BaseResponse<ListItem<CarChooseBean>>> getMyCars() {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getMyCars();
    }

    @Override
    public Observable<BaseResponse<Object >> changeDefaultCar(String vin) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).changeDefaultCar(vin);
    }

    @Override
    public Observable<BaseResponse<DepositOrderBean>> buyBatteryDeposit(String vin, String depositCode) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).buyBatteryDeposit(vin,depositCode);
    }

    @Override
    public Observable<BaseResponse<List<BatteryDepositBean>>> getBatteryDeposit() {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getBatteryDeposit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Gson and Application references so the model no longer holds them after its
        // screen is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
