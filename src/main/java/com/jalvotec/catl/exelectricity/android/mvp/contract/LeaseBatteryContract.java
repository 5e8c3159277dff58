/*
 * Drives battery rental. The Model lists the user's cars, changes the default car, pages through
 * rental items, checks a deposit by VIN and starts the first rental step. Several callbacks take
 * unwrapped values: onCarList gets a List rather than the ListItem wrapper, and onLeaseBatteryList
 * gets LeaseBatteryBean.Item records rather than the whole bean.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.base.ListItem;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.CarChooseBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.LeaseBatteryBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc   : 电池租赁
 * </pre>
 */
public interface LeaseBatteryContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        void onCarList(List<CarChooseBean> records);

        void onChangeDefaultSuccess();

        void onCheckBuyBatteryDeposit(boolean b);

        void onDoBuyBatteryRentalFirst(String orderNo);

        void onLeaseBatteryList(List<LeaseBatteryBean.Item> records);

        void onLeaseBatteryListError();
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<ListItem<CarChooseBean>>> getMyCars();

        Observable<BaseResponse<Object>> changeDefaultCar(String carId);

        /**
         * Paged by pageNum and pageSize. onLeaseBatteryListError is the one failure callback this
         * View declares.
         */
        Observable<BaseResponse<LeaseBatteryBean>> getLeaseBatteryList(int pageNum, int pageSize);

        Observable<BaseResponse<Object>> doBuyBatteryRentalFirst(String count, int type, String packageId);

        Observable<BaseResponse<Boolean>> checkBuyBatteryDeposit(String vin);
    }
}
