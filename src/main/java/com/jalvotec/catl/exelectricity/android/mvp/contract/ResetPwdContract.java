/*
 * Declares three requests: send a code to a phone number, verify that code from a posted body, and
 * post a password reset. onVerifySuccess and onResetSuccess match the verify and reset steps and
 * carry no data.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface ResetPwdContract {

    interface View extends IView {

        void onVerifySuccess();

        void onResetSuccess();


    }

    interface Model extends IModel {

        /**
         * 发送验证码
         */
        Observable<BaseResponse<Object>> sendMsgCode(String phone);

        /**
         * 验证验证码
         */
        Observable<BaseResponse<Object>> doVerifyMsgCode(RequestBody requestBody);

        /**
         * 重置
         */
        Observable<BaseResponse<Object>> doResetPwd(RequestBody requestBody);
    }
}
