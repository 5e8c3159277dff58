/*
 * Combines the scanToCharge request also declared in StepForthContract with the getCarTypeByCarNo
 * lookup also declared in StepFirstContract. The model exposes both as Observables of
 * BaseResponse, and the view has one callback for each.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.CarBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface StepThirdContract {
    interface View extends IView {
        void onScanToCharge();

        void onGetCarTypeByCarNo(int carType);

    }
    //使用 Model 层统一执行网络请求
     interface Model extends IModel {
       Observable<BaseResponse<Object>> scanToCharge(RequestBody requestBody);
       /**
        * Takes the VIN as a plain String, while scanToCharge takes a prebuilt RequestBody.
        */
       Observable<BaseResponse<CarBean>> getCarTypeByCarNo(String vin);
    }
}
