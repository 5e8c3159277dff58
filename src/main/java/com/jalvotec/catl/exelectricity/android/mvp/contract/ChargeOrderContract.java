/*
 * Queries order records with a map of parameters. The response carries a List of OrderBean, the
 * same type onQueryOrderList takes, so the list can be handed to the View unchanged without any
 * conversion step.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.OrderBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 订单记录
 * </pre>
 */
public interface ChargeOrderContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        void onQueryOrderList(List<OrderBean> res);
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<List<OrderBean>>> queryOrderList(Map<String, Object> data);
    }
}
