/*
 * Declares two calls: loading one car's detail by car id, and unbinding a driver using parameters
 * passed as a Map. The model returns Observables of BaseResponse, and the view gets either the
 * detail bean or a callback with no arguments.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.TrafficDetailBean;

import io.reactivex.Observable;

import java.util.Map;

public interface TrafficDetailContract {
    interface View extends IView {

        void onGetMyCarDetail(TrafficDetailBean bean);

        void onDoUnBindDriver();

    }
    //使用 Model 层统一执行网络请求
    interface Model extends IModel {
        Observable<BaseResponse<TrafficDetailBean>> getMyCarDetail(String carId);
        /**
         * The map's keys are not fixed by this interface; the caller builds them.
         */
        Observable<BaseResponse<Object>> doUnBindDriver(Map<String,Object> map);

    }
}
