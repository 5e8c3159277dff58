/*
 * Requests an order number with no arguments. It hands untyped Object data to onGetOrderNumber, so
 * the callback receives whatever shape the response holds.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;

import io.reactivex.Observable;

public interface PreOrderContract {

    interface View extends IView {

        void onGetOrderNumber(Object data);


    }

    interface Model extends IModel {

        Observable<BaseResponse<Object>> getOrderNumber();

    }
}
