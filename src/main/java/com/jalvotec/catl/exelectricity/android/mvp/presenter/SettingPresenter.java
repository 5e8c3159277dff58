/*
 * Backs the settings page with two calls: a check on whether a payment password exists, reported
 * to the view as a boolean, and logout, which removes the stored token once its request ends. Only
 * the status check is registered through addDispose.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.data.Constants;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.contract.SettingContract;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 设置
 * </pre>
 */
@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 是否已设置支付密码：data 为布尔值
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
                            // The data is turned into text and then parsed. A Boolean true or the
                            // string "true" in any letter case gives true; null (which becomes
                            // "null"), a number or any other value gives false.
                            mRootView.onCheckPayPwdStatus(Boolean.parseBoolean(String.valueOf(response.getData())));
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 退出登录：页面回到登录页，这里不回调。token 在请求发出（带上 Authorization）之后才清除，
     * 期间若已重新登录（token 已变）则保留新的
     */
    public void loginOut() {
        // Snapshot of the stored token at call time, captured by the lambda below for the
        // comparison.
        String token = MmkvHelper.getInstance().getMmkv().decodeString(Constants.TOKEN);
        mModel.loginOut()
                .subscribeOn(Schedulers.io())
                .doFinally(() -> {
                    // TextUtils.equals treats two nulls as equal, so if no token was stored at
                    // either moment, remove still runs on an absent key.
                    if (TextUtils.equals(token, MmkvHelper.getInstance().getMmkv().decodeString(Constants.TOKEN))) {
                        MmkvHelper.getInstance().getMmkv().remove(Constants.TOKEN);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                // 页面随即关闭：不随页面取消，让退出请求照常发出
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    // The reply body is ignored. Errors still reach the handler, which was passed
                    // in when this subscriber was built, so onDestroy nulling the field does not
                    // affect it.
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
