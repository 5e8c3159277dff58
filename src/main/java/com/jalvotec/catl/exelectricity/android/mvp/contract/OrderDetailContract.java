/*
 * Reads and deletes a single order, each request taking a parameter map. The OrderDetailBean from
 * queryOrderDetail matches onQueryOrderDetail, while deleteOrder returns an untyped response with
 * no matching view callback.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.OrderDetailBean;

import io.reactivex.Observable;

import java.util.Map;

public interface OrderDetailContract {

    interface View extends IView {

        void onQueryOrderDetail(OrderDetailBean data);


    }

    interface Model extends IModel {

        Observable<BaseResponse<OrderDetailBean>> queryOrderDetail(Map<String, Object> map);

        Observable<BaseResponse<Object>> deleteOrder(Map<String, Object> map);


    }
}
