/*
 * Fragment-scoped presenter for the wallet. getWalletAmount fetches the balance for a user id
 * behind a loading indicator, and getWalletDetail fetches details from a parameter map with no
 * indicator. Both run on the io scheduler, answer on the main thread, are registered via
 * addDispose and send transport failures to the injected RxErrorHandler.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.WalletContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletDetailBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 钱包
 * </pre>
 */
@FragmentScope
public class WalletPresenter extends BasePresenter<WalletContract.Model, WalletContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public WalletPresenter(WalletContract.Model model, WalletContract.View rootView) {
        super(model, rootView);
    }

    public void getWalletAmount(String userId) {
        mRootView.showLoading();
        mModel.getWalletAmount(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WalletBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WalletBean> response) {
                        // Hidden before the code check, so both a success and a server rejection
                        // close the indicator; onError below covers transport failures.
                        mRootView.hideLoading();
                        if (response.getCode() == 200) {
                            // Only the code is checked, so a 200 without data gives
                            // onGetWalletAmount a null.
                            mRootView.onGetWalletAmount(response.getData());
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

    public void getWalletDetail(Map<String, Object> params) {
        // With no loading indicator, this can run alongside getWalletAmount, and the two replies
        // may reach the view in either order.
        mModel.getWalletDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WalletDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WalletDetailBean> response) {
                        // Stricter than the balance call: a 200 with no data counts as failure,
                        // and the server message is shown instead of calling onGetWalletDetail.
                        if (response.getCode() == 200 && response.getData() != null) {
                            mRootView.onGetWalletDetail(response.getData());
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
