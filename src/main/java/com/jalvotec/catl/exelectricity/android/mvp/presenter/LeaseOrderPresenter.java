/*
 * Loads the rental order list a page at a time for a given order status and relays the result to a
 * list view typed on LeaseOrderBean. BaseListObserver2 receives the handler and the requested page
 * and calls one of six hooks. Each hook here only forwards to the matching view method, so every
 * choice between refresh and load-more, success, empty and error is made inside that observer. The
 * presenter keeps no page counter; the caller passes page and pageSize each time.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseListObserver2;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.base.ListItem;
import com.jalvotec.catl.exelectricity.android.mvp.contract.LeaseOrderContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.LeaseOrderBean;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 租赁订单列表（分页，page 1 = 刷新）
 */
@ActivityScope
public class LeaseOrderPresenter extends BasePresenter<LeaseOrderContract.Model, LeaseOrderContract.View<LeaseOrderBean>> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public LeaseOrderPresenter(LeaseOrderContract.Model model, LeaseOrderContract.View<LeaseOrderBean> rootView) {
        super(model, rootView);
    }

    public void getLeaseOrderList(int status, int page, int pageSize) {
        // No loading indicator is shown here; the view learns the outcome only through the six
        // hooks below.
        mModel.findBatteryRentalOrderPage(status, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new BaseListObserver2<BaseResponse<ListItem<LeaseOrderBean>>>(mErrorHandler, page) {
                    @Override
                    public void onRefreshSuccess(BaseResponse<ListItem<LeaseOrderBean>> response) {
                        mRootView.onRefreshSuccess(response.getData().getRows());
                    }

                    @Override
                    public void onRefreshError(String tip) {
                        mRootView.onRefreshError(tip);
                    }

                    @Override
                    public void onRefreshNoData() {
                        mRootView.onRefreshNoData();
                    }

                    // Load-more results reach a separate view method from refresh results, each
                    // carrying only the rows of the reply.
                    @Override
                    public void onLoadMoreSuccess(BaseResponse<ListItem<LeaseOrderBean>> response) {
                        mRootView.onLoadMoreSuccess(response.getData().getRows());
                    }

                    @Override
                    public void onLoadMoreError(String tip) {
                        mRootView.onLoadMoreError(tip);
                    }

                    @Override
                    public void onLoadMoreNoData() {
                        mRootView.onLoadMoreNoData();
                    }
                });
    }

    /**
     * Base teardown runs first, then the handler is dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
