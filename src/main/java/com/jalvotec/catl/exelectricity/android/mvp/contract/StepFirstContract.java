/*
 * Declares the view callbacks and model requests for checking a car number and looking up a car
 * type. The model calls return RxJava Observables wrapping BaseResponse, while the view receives
 * plain results: a boolean verdict and an int car type.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.CarBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface StepFirstContract {
    interface View extends IView {


        void verifyCarNoResult(boolean result);

        void onGetCarTypeByCarNo(int carType);

    }
    //使用 Model 层统一执行网络请求
   interface Model extends IModel {
       /**
        * Takes a ready-built OkHttp RequestBody, so the caller chooses the payload format and
        * content type.
        */
       Observable<BaseResponse<Object>> verifyCarNo(RequestBody requestBody);
       /**
        * Takes the VIN as a plain String, unlike verifyCarNo, which needs a RequestBody.
        */
       Observable<BaseResponse<CarBean>> getCarTypeByCarNo(String vin);

    }
}
