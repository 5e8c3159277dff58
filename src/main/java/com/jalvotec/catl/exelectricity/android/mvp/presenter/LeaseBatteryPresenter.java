/*
 * Backs the battery rental screen with five independent requests: the user's cars, the rental
 * packages, a deposit check, placing the first rental order and switching the default car. Each
 * runs on an IO thread, delivers on the main thread and is registered with addDispose, so it ends
 * with the presenter. Only the package list and the order request show a loading indicator; the
 * others run silently. Most failures surface as the server message, but the package list reports
 * every failure through its own error callback instead.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.base.ListItem;
import com.jalvotec.catl.exelectricity.android.mvp.contract.LeaseBatteryContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.CarChooseBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.LeaseBatteryBean;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 电池租赁：我的车辆、租赁套餐、押金检查、租赁下单（返回订单号）、切换默认车辆
 */
@ActivityScope
public class LeaseBatteryPresenter extends BasePresenter<LeaseBatteryContract.Model, LeaseBatteryContract.View> {
    /**
     * Receives failures from every subscriber. Where onError is overridden, super.onError still
     * hands the error here first.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public LeaseBatteryPresenter(LeaseBatteryContract.Model model, LeaseBatteryContract.View rootView) {
        super(model, rootView);
    }

    public void getMyCars() {
        mModel.getMyCars()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ListItem<CarChooseBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ListItem<CarChooseBean>> response) {
                        if (response.getCode() == 200) {
                            // getRows is read only when data exists. A 200 with null data gives
                            // the view null instead of a list, so onCarList must handle null.
                            mRootView.onCarList(response.getData() == null ? null : response.getData().getRows());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * This presenter forwards status and inCarBatteryCount to the model unchanged.
     */
    public void getLeaseBatteryList(int status, int inCarBatteryCount) {
        mRootView.showLoading();
        mModel.getLeaseBatteryList(status, inCarBatteryCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LeaseBatteryBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LeaseBatteryBean> response) {
                        if (response.getCode() == 200) {
                            // The same null rule as the car list applies: null data reaches the
                            // view as a null list.
                            mRootView.onLeaseBatteryList(response.getData() == null ? null : response.getData().getRows());
                        } else {
                            // A non-200 reply shows no message here; the view only learns that the
                            // list failed.
                            mRootView.onLeaseBatteryListError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The handler reports the error first. The view then gets the same error
                        // callback as for a non-200 reply, so both failure paths end in one place.
                        super.onError(t);
                        mRootView.onLeaseBatteryListError();
                    }
                });
    }

    public void checkBuyBatteryDeposit(String vin) {
        mModel.checkBuyBatteryDeposit(vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        if (response.getCode() == 200) {
                            // Boolean.TRUE.equals maps true to true and maps both false and null
                            // data to false, so a missing value never throws on unboxing.
                            mRootView.onCheckBuyBatteryDeposit(Boolean.TRUE.equals(response.getData()));
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * code, num and vin are forwarded unchanged; the loader covers the whole request.
     */
    public void doBuyBatteryRentalFirst(String code, int num, String vin) {
        mRootView.showLoading();
        mModel.doBuyBatteryRentalFirst(code, num, vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // A 200 without data is a failure here because the view is handed the
                        // order number. String.valueOf turns whatever type the JSON data parsed to
                        // into text before it is passed on.
                        if (response.getCode() == 200 && response.getData() != null) {
                            mRootView.onDoBuyBatteryRentalFirst(String.valueOf(response.getData()));
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void changeDefaultCar(String vin) {
        mModel.changeDefaultCar(vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // The success callback carries nothing from the reply; failures show the
                        // server message.
                        if (response.getCode() == 200) {
                            mRootView.onChangeDefaultSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the handler reference is dropped.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
