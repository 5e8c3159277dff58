/*
 * Fills in invoice details. queryByType takes a map and returns a List of ReceiptHeaderBean, which
 * matches onQueryByType's parameter, so the headers pass to the View unchanged. addInvoice sends
 * the invoice as a map, has an untyped payload and has no View callback here.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ReceiptHeaderBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 填写发票信息
 * </pre>
 */
public interface FillReceiptInfoContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {

        void onQueryByType(List<ReceiptHeaderBean> rhBeans);
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<Object>> addInvoice(Map<String, Object> data);

        Observable<BaseResponse<List<ReceiptHeaderBean>>> queryByType(Map<String, Object> data);
    }
}
