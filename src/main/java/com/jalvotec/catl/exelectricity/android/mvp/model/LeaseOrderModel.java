/*
 * Gives the lease-order list screen paged rental orders by passing status, page number and page
 * size to LuZServices.findBatteryRentalOrderPage and returning its Observable unchanged. Before
 * any call, the constructor maps the shared "domain" base URL to the value saved in MMKV.
 * onDestroy clears the injected Gson and Application after the base class teardown.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.LeaseOrderContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.LeaseOrderBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class LeaseOrderModel extends BaseModel implements LeaseOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LeaseOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://api.example/v1/"));
    }

    @Override
    public Observable<BaseResponse<ListItem<LeaseOrderBean>>> findBatteryRentalOrderPage(int status, int pageNum, int pageSize) {
        // Paging values are not checked here: a pageNum of 0 or a negative pageSize goes into the
        // request, which is sent only on subscription.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).findBatteryRentalOrderPage(status,pageNum,pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
