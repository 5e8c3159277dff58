/*
 * getMyCars takes a query map and emits a MyCarBean for onGetMyCars. doSetDefaultCar and
 * doUnBindCar each take a car id string, and the view callbacks that match them carry no data.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.MyCarBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.MyDriverBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MyTrafficContract {

    interface View extends IView {

        void onGetMyCars(MyCarBean data);

        void onSetDefaultSuccess();

        void onDoUnBindCar();

    }

    interface Model extends IModel {

        Observable<BaseResponse<MyCarBean>> getMyCars(Map<String, Object> map);


        /**
         * Emits a list of MyDriverBean, but this View declares no callback that takes driver
         * records.
         */
        Observable<BaseResponse<List<MyDriverBean>>> getMyDrivers(String userId);


        Observable<BaseResponse<Object>> doSetDefaultCar(String carId);


        Observable<BaseResponse<Object>> doUnBindCar(String carId);
    }
}
