/*
 * Asks whether a payment password is set and hands a boolean to the view. The request runs on the
 * IO scheduler and its result comes back on the main thread. addDispose registers the subscription
 * so BasePresenter can cancel it when the page goes. Network errors go to the injected
 * RxErrorHandler through ErrorHandleSubscriber, and a non-200 code shows the server's message.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.AccountSafetyContract;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 账户安全
 * </pre>
 */
@ActivityScope
public class AccountSafetyPresenter extends BasePresenter<AccountSafetyContract.Model, AccountSafetyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public AccountSafetyPresenter(AccountSafetyContract.Model model, AccountSafetyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 是否已设置支付密码：data 为布尔值
     */
    public void checkPayPwdStatus() {
        // No loading dialog is shown here, so a slow reply leaves the page as it is.
        mModel.checkPayPwdStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.getCode() == 200) {
                            // The data is turned into text before parsing, so a Boolean true and
                            // the text "TRUE" both give true. Null becomes "null", and any other
                            // text gives false.
                            mRootView.onCheckPayPwdStatus(Boolean.parseBoolean(String.valueOf(response.getData())));
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the presenter drops its handler reference only after the
        // base class has finished its own teardown.
        this.mErrorHandler = null;
    }
}
