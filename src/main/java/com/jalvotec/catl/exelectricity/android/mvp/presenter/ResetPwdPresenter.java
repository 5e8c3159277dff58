/*
 * Handles password reset in three server steps: sendMsgCode requests an SMS code, doVerifyMsgCode
 * checks it, and doResetPwd submits the new password; the presenter itself does not enforce their
 * order. Each call runs on the IO scheduler, returns on the main thread and is registered with the
 * base presenter for disposal, and none shows a loading indicator. Only doResetPwd writes local
 * state.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.data.Constants;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ResetPwdContract;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.RequestBody;

/**
 * <pre>
 *     desc   : 重置密码（短信验证后设置新密码）
 * </pre>
 */
@ActivityScope
public class ResetPwdPresenter extends BasePresenter<ResetPwdContract.Model, ResetPwdContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ResetPwdPresenter(ResetPwdContract.Model model, ResetPwdContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The server message is shown for every response code, so the outcome reaches the user only as
     * text and no callback fires.
     */
    public void sendMsgCode(String phone) {
        mModel.sendMsgCode(phone)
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
     * The body is built by the caller. onVerifySuccess fires on a 200 code regardless of data; any
     * other code shows the server message.
     */
    public void doVerifyMsgCode(RequestBody body) {
        mModel.doVerifyMsgCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.getCode() == 200) {
                            mRootView.onVerifySuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 重置成功后记下手机号，登录页据此回填
     */
    public void doResetPwd(RequestBody body, String phone) {
        mModel.doResetPwd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.getCode() == 200) {
                            // The phone argument, not anything in the response, is saved under
                            // LOGINMOBILE before onResetSuccess, replacing any value stored there
                            // earlier.
                            MmkvHelper.getInstance().getMmkv().encode(Constants.LOGINMOBILE, phone);
                            mRootView.onResetSuccess();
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
