/*
 * Drives the package purchase screen with three independent requests: the packages on sale for a
 * city, the user's wallet balance, and the first purchase step, which yields an order number. Each
 * request runs on an IO thread, delivers on the main thread, and treats code 200 as success; any
 * other code shows the server's message. Only the package list and the purchase step show a
 * loading indicator, and the balance lookup runs silently.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ComboContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.PackageBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 套餐选购：在售套餐、钱包余额、下单（返回订单号）
 */
@ActivityScope
public class ComboPresenter extends BasePresenter<ComboContract.Model, ComboContract.View> {
    /**
     * Injected by field after construction and handed to each subscriber to handle failures, so it
     * must be set before any request method runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ComboPresenter(ComboContract.Model model, ComboContract.View rootView) {
        super(model, rootView);
    }

    public void listOnSalePackages(String cityCode) {
        mRootView.showLoading();
        mModel.listOnSalePackages(cityCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PackageBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PackageBean>> response) {
                        if (response.getCode() == 200) {
                            mRootView.onListOnSalePackages(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs without a loading indicator. A 200 with null data still counts as failure and shows the
     * server message. The balance is passed on unrounded.
     */
    public void getWalletAmount(String userId) {
        mModel.getWalletAmount(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WalletBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WalletBean> response) {
                        if (response.getCode() == 200 && response.getData() != null) {
                            mRootView.onGetWalletAmount(response.getData().getWalletBalance());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the purchase map. On 200 with non-null data, String.valueOf gives the parsed data's
     * toString text: a String passes through unchanged and other types become their text form.
     * Null data shows the message instead.
     */
    public void doBuyComboStepFirst(Map<String, Object> map) {
        mRootView.showLoading();
        mModel.doBuyComboStepFirst(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.getCode() == 200 && response.getData() != null) {
                            mRootView.onDoBuyComboStepFirst(String.valueOf(response.getData()));
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the handler reference is dropped. No request method may
        // be called after this, since each one hands this field to a new subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
