/*
 * Feeds the station-finder fragment from three unrelated requests: the station list for a request
 * body, the user's unpaid or wallet info, and the parameters of an unpaid order. Each runs on an
 * IO thread, reports on the main thread, and treats code 200 as success, showing the server
 * message otherwise. Only getNoPaidInfo shows a loading indicator; the others update the view
 * quietly.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.FindStationContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ChargeSpotsBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.NoPaidBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.RequestBody;

/**
 * <pre>
 *     desc   : 找换电站：换电站列表、扫码前的订单状态、待支付订单
 * </pre>
 */
@FragmentScope
public class FindStationPresenter extends BasePresenter<FindStationContract.Model, FindStationContract.View> {
    /**
     * Set by field injection after construction and handed to every subscriber below.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public FindStationPresenter(FindStationContract.Model model, FindStationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Takes a prebuilt okhttp RequestBody rather than a map, so the caller controls the encoding.
     * On 200 the list, possibly null, is passed on unchanged.
     */
    public void getExchangeList(RequestBody body) {
        mModel.getExchangeList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ChargeSpotsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ChargeSpotsBean>> response) {
                        if (response.getCode() == 200) {
                            mRootView.onGetExchangeList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void getNoPaidInfo(String userId) {
        mRootView.showLoading();
        mModel.getNoPaidInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WalletBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WalletBean> response) {
                        // The indicator is hidden at the start of onNext and again in onError,
                        // instead of through doFinally. Success needs both code 200 and non-null
                        // data, so a 200 with null data shows the server message.
                        mRootView.hideLoading();
                        if (response.getCode() == 200 && response.getData() != null) {
                            mRootView.onHandleExInfo(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Silent lookup. On 200 the NoPaidBean is passed on even when null, leaving the view to decide
     * what null means.
     */
    public void queryOrderParam(Map<String, Object> params) {
        mModel.queryOrderParam(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NoPaidBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NoPaidBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.onQueryOrderParam(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the handler reference is dropped, so no request method
        // may run after this.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
