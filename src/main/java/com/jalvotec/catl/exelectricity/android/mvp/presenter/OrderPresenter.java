/*
 * Loads the swap-order list for the orders page. queryOrderList shows loading, sends the filter
 * map to the model on the IO scheduler, delivers on the main thread and hides loading in doFinally
 * on success, error or disposal. Subscriptions are tracked through addDispose, and errors go
 * through the injected mErrorHandler, which onDestroy clears.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.OrderContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.OrderBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 换电订单列表（按月份、状态分页）
 */
@ActivityScope
public class OrderPresenter extends BasePresenter<OrderContract.Model, OrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public OrderPresenter(OrderContract.Model model, OrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The whole list comes back as one response, and this presenter does not separate refresh from
     * load-more, so merging results is left to the view.
     */
    public void queryOrderList(Map<String, Object> map) {
        mRootView.showLoading();
        mModel.queryOrderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<OrderBean>> response) {
                        // Code 200 passes the list to the view, even when it is null.
                        if (response.getCode() == 200) {
                            mRootView.onQueryOrderList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
