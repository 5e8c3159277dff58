/*
 * checkPayPwdStatus emits untyped data that reaches the view as a boolean through
 * onCheckPayPwdStatus. loginOut takes no arguments and has no view callback.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;

import io.reactivex.Observable;

public interface SettingContract {

    interface View extends IView {

        void onCheckPayPwdStatus(boolean isSettedPwd);


    }

    interface Model extends IModel {

        Observable<BaseResponse<Object>> checkPayPwdStatus();

        Observable<BaseResponse<Object>> loginOut();

    }
}
