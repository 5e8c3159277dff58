/*
 * Declares one model request that sends a payment-password change as a parameter map. The View
 * adds no callbacks beyond those inherited from IView.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface ModifyPayPwdContract {

    interface View extends IView {


    }

    interface Model extends IModel {

        Observable<BaseResponse<Object>> modifyPayPassword(Map<String, Object> params);

    }
}
