/*
 * The model looks up info for a platform key, resolves a car type from a car number, and posts a
 * charge request body. Only the key lookup has a view callback, and it takes a fastjson JSONObject
 * while the model emits untyped Object data.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.alibaba.fastjson.JSONObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.CarBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface ScanContract {

    interface View extends IView {

        void onGetCertainInfoByPlatformKey(JSONObject certainInfoByPlatformKey);

    }

    interface Model extends IModel {

        Observable<BaseResponse<Object>> getCertainInfoByPlatformKey(String platformKey);

        Observable<BaseResponse<CarBean>> getCarTypeByCarNo(String carNo);

        Observable<BaseResponse<Object>> scanToCharge(RequestBody requestBody);

    }
}
