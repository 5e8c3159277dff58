/*
 * Drives the payment screen's server calls: the pending order, whether a payment password is set,
 * checking an entered password, fetching payment order data, and reading the payment status. Each
 * method gets an Observable from the injected model, subscribes on the IO scheduler and observes
 * on the main thread. It also registers the subscription with the base presenter so it is disposed
 * along with it. A 200 code leads to a view callback and any other code shows the server message.
 * Only queryOrderParam and getChargePayOrder drive the loading indicator, and no state is kept
 * between calls.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.PayContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.NoPaidBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 支付：待支付订单、支付密码（是否设置 / 校验）、取支付签名、查支付状态（payOrderStatus 2 = 已支付）
 */
@ActivityScope
public class PayPresenter extends BasePresenter<PayContract.Model, PayContract.View> {
    /**
     * Every ErrorHandleSubscriber here is built with this handler, which receives network and
     * parsing failures; onDestroy clears it.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public PayPresenter(PayContract.Model model, PayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A 200 response with data goes to onQueryOrderParam. A 200 with null data shows a fixed
     * no-pending-order text instead of the server message, and any other code shows the server
     * message.
     */
    public void queryOrderParam(Map<String, Object> map) {
        mRootView.showLoading();
        mModel.queryOrderParam(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NoPaidBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NoPaidBean> response) {
                        if (response.getCode() == 200 && response.getData() != null) {
                            mRootView.onQueryOrderParam(response.getData());
                        } else {
                            mRootView.showMessage(response.getCode() == 200 ? "暂无待支付订单" : response.getMsg());
                        }
                    }
                });
    }

    /**
     * onPaySuccess fires only when the data's payOrderStatus equals 2. A 200 response with null
     * data or any other status produces neither a callback nor a message, so the view hears
     * nothing until a later call sees status 2.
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
                            mRootView.onPaySuccess();
                        }
                    }
                });
    }

    /**
     * Only a data value equal to Boolean.TRUE counts as a password being set; null, false or the
     * string "true" all report false.
     */
    public void checkPayPwdStatus() {
        mModel.checkPayPwdStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.getCode() == 200) {
                            mRootView.onCheckPayPwdStatus(Boolean.TRUE.equals(response.getData()));
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * As in checkPayPwdStatus, only Boolean TRUE reports a match, and a non-200 code shows the
     * server message rather than reporting false.
     */
    public void checkPayPassword(String payPassword) {
        mModel.checkPayPassword(payPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.getCode() == 200) {
                            mRootView.onCheckPayPassword(Boolean.TRUE.equals(response.getData()));
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The untyped data is handed to onGetChargePayOrder as received; a 200 code with null data
     * shows the server message instead.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
