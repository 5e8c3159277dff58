/*
 * Lists deposit options and the user's cars, switches the default car, and buys a deposit, each
 * request with its own view callback. getMyCars emits a paged ListItem while onCarList takes a
 * plain List, so the items must be unwrapped first.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.base.ListItem;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.BatteryDepositBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.CarChooseBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.DepositOrderBean;

import io.reactivex.Observable;

import java.util.List;

public interface PayDepositContract {

    interface View extends IView {


        void onChangeDefaultSuccess();

        void onDepositOderSuccess(DepositOrderBean data);

        void onBatteryDeposit(List<BatteryDepositBean> data);

        void onCarList(List<CarChooseBean> data);
    }

    interface Model extends IModel {


        Observable<BaseResponse<Object>> changeDefaultCar(String masterId);

        Observable<BaseResponse<ListItem<CarChooseBean>>> getMyCars();

        Observable<BaseResponse<List<BatteryDepositBean>>> getBatteryDeposit();

        /**
         * Takes the deposit option id first and the car's master id second. Both are strings, so
         * swapping them still compiles.
         */
        Observable<BaseResponse<DepositOrderBean>> buyBatteryDeposit(String id,String masterId);
    }
}
