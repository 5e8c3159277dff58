/*
 * Provides the receipt-information calls: listing receipt headers by type and adding an invoice.
 * Unlike the deposit and receipt-header models, its constructor registers no RetrofitUrlManager
 * domain. Its requests therefore use whatever mappings are already in place. Both methods forward
 * to LuZServices and return the Observable. Gson and Application are injected after construction
 * and cleared in onDestroy.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.data.services.LuZServices;
import com.jalvotec.catl.exelectricity.android.mvp.contract.FillReceiptInfoContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ReceiptHeaderBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class FillReceiptInfoModel extends BaseModel implements FillReceiptInfoContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FillReceiptInfoModel(IRepositoryManager repositoryManager) {
        // Only the repository manager is stored here; no URL mapping is touched.
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<ReceiptHeaderBean>>> queryByType(Map<String, Object> map) {
        // The result is typed as a list of ReceiptHeaderBean, so the response's data field is
        // parsed into that list.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).queryByType(map);
    }

    @Override
    public Observable<BaseResponse<Object>> addInvoice(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).addInvoice(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
