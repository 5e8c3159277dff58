/*
 * Handles licence verification with a car picker. The Model verifies a licence image from a map,
 * reads the vehicle licence by driverVin, lists the user's cars, and sets one as the default by
 * carId. onCarList takes a plain List, so the cars must be taken out of the ListItem wrapper
 * first.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.base.ListItem;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.CarChooseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 行驶证认证
 * </pre>
 */
public interface LicenseVerifyContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        void onCarList(List<CarChooseBean> records);

        void onChangeDefaultSuccess();

        void onGetVehicleLicense(Object object);
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<Object>> doVerifyLicenseImage(Map<String, Object> params);

        Observable<BaseResponse<Object>> getVehicleLicense(String driverVin);

        Observable<BaseResponse<ListItem<CarChooseBean>>> getMyCars();

        Observable<BaseResponse<Object>> doSetDefaultCar(String carId);
    }
}
