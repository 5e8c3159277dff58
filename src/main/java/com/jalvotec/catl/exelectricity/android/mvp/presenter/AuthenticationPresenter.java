/*
 * Backs the forgotten payment password flow: send an SMS code, check it, then set a new password.
 * The presenter keeps no state between these calls, so the page decides the order and passes in
 * each request's params. Checking and setting show a loading dialog, which is closed on both reply
 * and error, while sending the code does not.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.AuthenticationContract;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 身份验证（忘记支付密码：短信验证后重设）
 * </pre>
 */
@ActivityScope
public class AuthenticationPresenter extends BasePresenter<AuthenticationContract.Model, AuthenticationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public AuthenticationPresenter(AuthenticationContract.Model model, AuthenticationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Shows the server message whatever the code is and gives the view no success callback, so the
     * page cannot tell a sent code from a refused one.
     */
    public void getMsgCode(Map<String, Object> params) {
        mModel.getMsgCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        mRootView.showMessage(response.getMsg());
                    }
                });
    }

    /**
     * Only a 200 reply reaches onCheckMsgCodeSuccess; any other code only shows the message, and
     * the page stays on the check step.
     */
    public void checkMsgCode(Map<String, Object> params) {
        mRootView.showLoading();
        mModel.checkMsgCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Closed before branching, so the dialog never outlives the reply.
                        mRootView.hideLoading();
                        if (response.getCode() == 200) {
                            mRootView.onCheckMsgCodeSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Lets the handler report the network failure first, then closes the
                        // dialog that onNext never reached.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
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
                        // The message appears before killMyself, so the user still sees the result
                        // as the page closes; a failed reply shows it and leaves the page open.
                        mRootView.showMessage(response.getMsg());
                        if (response.getCode() == 200) {
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Same order as the other error paths: the handler reports first, then the
                        // dialog closes.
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
