/*
 * Backs the contract-deposit page by loading the user's cars, loading the deposit tiers, switching
 * the default car and placing a deposit order for a VIN and tier code. Each call runs on the IO
 * scheduler, delivers on the main thread, is tracked by addDispose and reports failures through
 * the injected mErrorHandler, which onDestroy clears. Only buyBatteryDeposit shows a loading
 * indicator, hidden in doFinally, while the two loads and the default switch run silently. The
 * methods share no state, so they can be called in any order.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.base.ListItem;
import com.jalvotec.catl.exelectricity.android.mvp.contract.PayDepositContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.BatteryDepositBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.CarChooseBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.DepositOrderBean;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 合同保证金：我的车辆、押金档位、切换默认车辆、押金下单
 */
@ActivityScope
public class PayDepositPresenter extends BasePresenter<PayDepositContract.Model, PayDepositContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public PayDepositPresenter(PayDepositContract.Model model, PayDepositContract.View rootView) {
        super(model, rootView);
    }

    public void getMyCars() {
        // The response wraps the cars in a ListItem, and only its rows reach the view.
        mModel.getMyCars()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ListItem<CarChooseBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ListItem<CarChooseBean>> response) {
                        if (response.getCode() == 200) {
                            // A null data body becomes a null list instead of throwing, so
                            // onCarList must accept null.
                            mRootView.onCarList(response.getData() == null ? null : response.getData().getRows());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void getBatteryDeposit() {
        mModel.getBatteryDeposit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BatteryDepositBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BatteryDepositBean>> response) {
                        // Code 200 forwards the tier list, which may be null.
                        if (response.getCode() == 200) {
                            mRootView.onBatteryDeposit(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void buyBatteryDeposit(String vin, String depositCode) {
        mRootView.showLoading();
        // vin and depositCode are passed to the model as given, with no check here for null or
        // empty values.
        mModel.buyBatteryDeposit(vin, depositCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DepositOrderBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DepositOrderBean> response) {
                        // A 200 response with no data is treated like a failure and shows the
                        // message, so onDepositOderSuccess never receives null.
                        if (response.getCode() == 200 && response.getData() != null) {
                            mRootView.onDepositOderSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void changeDefaultCar(String vin) {
        // No loading indicator is shown here, so the page stays usable while the switch is in
        // flight.
        mModel.changeDefaultCar(vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // The body is ignored, and only the code decides whether
                        // onChangeDefaultSuccess fires.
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
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
