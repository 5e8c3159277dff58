/*
 * Fetches orders from a query map. queryOrderList emits a list of OrderBean, which is exactly the
 * argument type of onQueryOrderList.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.OrderBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface OrderContract {

    interface View extends IView {

        void onQueryOrderList(List<OrderBean> data);


    }

    interface Model extends IModel {

        Observable<BaseResponse<List<OrderBean>>> queryOrderList(Map<String, Object> map);


    }
}
