/*
 * Drives the home fragment with six independent server calls: statistics, unpaid or wallet info,
 * the station list, unpaid order parameters, the join status and the user's cars. Every call
 * follows one pattern: subscribe on an IO thread, observe on the main thread, and register the
 * disposable with the base presenter. Code 200 counts as success and any other code shows the
 * server's message, while transport failures go to the injected error handler. The methods share
 * no state, so any order between them is up to the caller. Calls that raise a loading indicator
 * clear it in both onNext and onError.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.HomeContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ChargeSpotsBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.MyCarBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.NoPaidBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.StatisticsBean;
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
 *     desc   : 首页
 * </pre>
 */
@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /**
     * Set by field injection after the constructor. Every subscriber below takes it, so requests
     * need injection to have finished first.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Quiet request with no loading indicator. On 200 the statistics list is passed on unchanged,
     * null included.
     */
    public void getHomeStatics() {
        mModel.getHomeStatics()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<StatisticsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<StatisticsBean>> response) {
                        if (response.getCode() == 200) {
                            mRootView.onGetHomeStatics(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Same as the station finder's version but without a loading indicator. A 200 with null data
     * counts as failure and shows the message.
     */
    public void getNoPaidInfo(String userId) {
        mModel.getNoPaidInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WalletBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WalletBean> response) {
                        if (response.getCode() == 200 && response.getData() != null) {
                            mRootView.onHandleExInfo(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void getExchangeList(RequestBody body) {
        mRootView.showLoading();
        mModel.getExchangeList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ChargeSpotsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ChargeSpotsBean>> response) {
                        // Cleared at the top of onNext, and again in onError below, because this
                        // chain has no doFinally.
                        mRootView.hideLoading();
                        if (response.getCode() == 200) {
                            mRootView.onGetExchangeList(response.getData());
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
     * 未支付订单；data 为 null 表示没有，也交给 view（交接班随后查询交接状态）
     */
    public void queryOrderParam(Map<String, Object> params) {
        mRootView.showLoading();
        mModel.queryOrderParam(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NoPaidBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NoPaidBean> response) {
                        // A 200 hands the bean over even when it is null; only the code decides
                        // success here.
                        mRootView.hideLoading();
                        if (response.getCode() == 200) {
                            mRootView.onQueryOrderParam(response.getData());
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

    public void queryJoinStatus() {
        mRootView.showLoading();
        mModel.queryJoinStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        mRootView.hideLoading();
                        // Success needs a numeric data value. Any Number subtype is widened with
                        // doubleValue, so an integer 1 reaches the view as 1.0. A 200 whose data
                        // is null, text or an object falls to the else branch and shows the server
                        // message.
                        if (response.getCode() == 200 && response.getData() instanceof Number) {
                            mRootView.onQueryJoinStatus(((Number) response.getData()).doubleValue());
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
     * No loading indicator. The MyCarBean from a successful response is not forwarded; only a
     * non-200 code reaches the view, as a message.
     */
    public void getMyCars(Map<String, Object> params) {
        mModel.getMyCars(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyCarBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyCarBean> response) {
                        if (response.getCode() != 200) {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the handler reference is dropped, so no request method
        // may run afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
