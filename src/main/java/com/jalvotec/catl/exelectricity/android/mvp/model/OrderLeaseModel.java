/*
 * Model for a paged list of battery rental orders, scoped to a fragment rather than an activity.
 * It asks the LuZServices Retrofit interface, obtained through the repository manager, for one
 * page filtered by status. Before that, its constructor refreshes the shared "domain" mapping in
 * RetrofitUrlManager from MMKV.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.base.ListItem;
import com.jalvotec.catl.exelectricity.android.app.data.services.LuZServices;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.contract.OrderLeaseContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.LeaseOrderBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@FragmentScope
public class OrderLeaseModel extends BaseModel implements OrderLeaseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderLeaseModel (IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Falls back to the literal base URL if MMKV has no "domain" value and overwrites the
        // single global "domain" mapping.
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain","http://api.example/v1/"));
    }

    @Override
    public Observable<BaseResponse<ListItem<LeaseOrderBean>>> findBatteryRentalOrderPage(int status, int pageIndex, int pageSize) {
        // The three ints reach the service in the order status, pageIndex, pageSize with no range
        // checks here, so the caller must supply whatever page numbering the server expects.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).findBatteryRentalOrderPage(status, pageIndex, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
