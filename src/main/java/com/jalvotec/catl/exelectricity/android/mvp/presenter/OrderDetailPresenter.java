/*
 * Loads one swap order's detail. queryOrderDetail shows loading, runs the model request on the IO
 * scheduler, delivers on the main thread and hides loading in doFinally, whether it succeeds,
 * fails or is disposed. Subscriptions are tracked by addDispose, and errors go through the
 * injected mErrorHandler, which onDestroy clears.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.OrderDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.OrderDetailBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 换电订单详情
 */
@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public OrderDetailPresenter(OrderDetailContract.Model model, OrderDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The map is passed to the model unchanged, so its keys must match what the model's detail
     * request expects.
     */
    public void queryOrderDetail(Map<String, Object> map) {
        mRootView.showLoading();
        mModel.queryOrderDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderDetailBean> response) {
                        // Only the code is checked, so a 200 response with null data reaches
                        // onQueryOrderDetail as null.
                        if (response.getCode() == 200) {
                            mRootView.onQueryOrderDetail(response.getData());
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
