/*
 * Drives the my-vehicles page by loading the user's cars, setting one car as the default and
 * unbinding a car, with the last two identified by VIN. Every method shows loading, runs its model
 * request on the IO scheduler, delivers on the main thread and hides loading in doFinally, so the
 * indicator clears on success, error or disposal. Subscriptions are tracked by addDispose, and
 * errors go through the injected mErrorHandler, which onDestroy clears.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MyTrafficContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.MyCarBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 我的车辆：分页列表、设为默认、解绑
 * </pre>
 */
@ActivityScope
public class MyTrafficPresenter extends BasePresenter<MyTrafficContract.Model, MyTrafficContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MyTrafficPresenter(MyTrafficContract.Model model, MyTrafficContract.View rootView) {
        super(model, rootView);
    }

    /**
     * params goes to the model unchanged, so its keys must be the ones the model's request
     * expects.
     */
    public void getMyCars(Map<String, Object> params) {
        mRootView.showLoading();
        mModel.getMyCars(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyCarBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyCarBean> response) {
                        // The view is called only when the code is 200 and data is non-null;
                        // otherwise the server message is shown and onGetMyCars is not called.
                        if (response.getCode() == 200 && response.getData() != null) {
                            mRootView.onGetMyCars(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void doSetDefaultCar(String vin) {
        mRootView.showLoading();
        mModel.doSetDefaultCar(vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Success only notifies the view, and this presenter does not reload the
                        // car list afterwards.
                        if (response.getCode() == 200) {
                            mRootView.onSetDefaultSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void doUnBindCar(String vin) {
        mRootView.showLoading();
        mModel.doUnBindCar(vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // As with setting the default, the response body is ignored and only the
                        // code decides the outcome.
                        if (response.getCode() == 200) {
                            mRootView.onDoUnBindCar();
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
