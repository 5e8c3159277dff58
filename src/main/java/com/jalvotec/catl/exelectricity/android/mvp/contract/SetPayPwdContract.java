/*
 * Sets a payment password by sending a parameter map. The View declares no callbacks of its own
 * and relies on IView alone.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface SetPayPwdContract {

    interface View extends IView {


    }

    interface Model extends IModel {

        Observable<BaseResponse<Object>> setPayPassword(Map<String, Object> params);

    }
}
