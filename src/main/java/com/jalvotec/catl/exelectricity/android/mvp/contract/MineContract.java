/*
 * Gathers the personal-centre requests. Profile data and the wallet amount each match one typed
 * view callback, while the driver-licence check returns an untyped response with no view
 * counterpart.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.PersonalCenterBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;

import io.reactivex.Observable;

public interface MineContract {

    interface View extends IView {

        void onGetPersonCenter(PersonalCenterBean data);

        void onGetWalletAmount(WalletBean data);


    }

    interface Model extends IModel {
        // 个人中心页面数据接口
        Observable<BaseResponse<PersonalCenterBean>> getPersonalCenterInfo();

        // 校验驾驶证号码是否自有
        Observable<BaseResponse<Object>> getNotSelfCar(String driverLicense);

        // 电池账户
        Observable<BaseResponse<WalletBean>> getWalletAmount(String userId);


    }
}
