/*
 * Handles wallet top-up. getChargePayOrder fetches the payment-order payload the view needs to
 * start paying, queryPayStatus checks whether that payment has settled, and getWalletAmount
 * reloads the balance. The calls share nothing but the model and view, so any ordering between
 * them is left to the caller. All three run on an IO thread, report on the main thread, and send
 * failures to the injected error handler.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.utils.BigDecimalUtils;
import com.jalvotec.catl.exelectricity.android.mvp.contract.DepositContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 余额充值：取支付签名、查支付状态（payOrderStatus 2 = 已支付）、查充值后的余额
 */
@ActivityScope
public class DepositPresenter extends BasePresenter<DepositContract.Model, DepositContract.View> {
    /**
     * Set by field injection after the constructor and passed to every subscriber, so requests
     * need injection to have finished first.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public DepositPresenter(DepositContract.Model model, DepositContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Shows a loading indicator that doFinally clears on any outcome. On 200 with non-null data,
     * the raw payload object reaches the view untouched.
     */
    public void getChargePayOrder(Map<String, Object> map) {
        mRootView.showLoading();
        mModel.getChargePayOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.getCode() == 200 && response.getData() != null) {
                            mRootView.onGetChargePayOrder(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Shows no loading indicator. Success needs code 200, non-null data and a payOrderStatus of 2.
     * The data is serialized to JSON text and reparsed into a JSONObject, so the field can be read
     * whatever type it was parsed into. getIntValue yields 0 for a missing key, so a payload
     * without the field counts as unpaid. A 200 with any other status, or with null data, produces
     * neither a callback nor a message.
     */
    public void queryPayStatus(Map<String, Object> map) {
        mModel.queryPayStatus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.getCode() != 200) {
                            mRootView.showMessage(response.getMsg());
                        } else if (response.getData() != null
                                && JSONObject.parseObject(JSON.toJSONString(response.getData())).getIntValue("payOrderStatus") == 2) {
                            mRootView.onChargeSuccess();
                        }
                    }
                });
    }

    public void getWalletAmount(String userId) {
        mModel.getWalletAmount(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WalletBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WalletBean> response) {
                        if (response.getCode() == 200 && response.getData() != null) {
                            // Unlike the package screen's balance, this value goes through
                            // BigDecimalUtils.roundByScale with scale 2 before reaching the view.
                            mRootView.onGetLeftMoney(BigDecimalUtils.roundByScale(response.getData().getWalletBalance(), 2));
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
