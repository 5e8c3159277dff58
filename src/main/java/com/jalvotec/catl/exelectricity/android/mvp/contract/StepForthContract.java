/*
 * Declares one scanToCharge request on the model, sent as an OkHttp RequestBody, and a matching
 * view callback.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface StepForthContract {
    interface View extends IView {
        /**
         * Carries no arguments, so nothing from the Object response body reaches the view through
         * this callback.
         */
        void onScanToCharge();

    }
    //使用 Model 层统一执行网络请求
   interface Model extends IModel {
       Observable<BaseResponse<Object>> scanToCharge(RequestBody requestBody);
    }
}
