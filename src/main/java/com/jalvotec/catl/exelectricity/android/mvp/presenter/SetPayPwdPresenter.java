/*
 * Submits a new payment password. The parameter map goes to the model on the io scheduler. On the
 * main thread the server message is always shown, and the screen closes only when the code is 200.
 * The subscription is tied to the presenter through addDispose, and failures go to the injected
 * RxErrorHandler.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.SetPayPwdContract;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 设置支付密码
 * </pre>
 */
@ActivityScope
public class SetPayPwdPresenter extends BasePresenter<SetPayPwdContract.Model, SetPayPwdContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public SetPayPwdPresenter(SetPayPwdContract.Model model, SetPayPwdContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 页面没有结果回调：提示服务端消息，成功后关闭页面
     */
    public void setPayPassword(Map<String, Object> params) {
        mRootView.showLoading();
        mModel.setPayPassword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        mRootView.hideLoading();
                        // Shown before the code check, so the user sees the server text on both
                        // success and rejection; on success it appears just before killMyself
                        // runs.
                        mRootView.showMessage(response.getMsg());
                        if (response.getCode() == 200) {
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A transport failure leaves the page open; after the handler reports the
                        // error, only the loading indicator is cleared.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
