/*
 * listInvoiceOrder takes a query map and emits one ReceiptOrderBean. onListInvoiceOrder receives
 * that single object, not a list, so paging or grouping must live inside the bean.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ReceiptOrderBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ReceiptFirstContract {

    interface View extends IView {


        void onListInvoiceOrder(ReceiptOrderBean data);
    }

    interface Model extends IModel {


        Observable<BaseResponse<ReceiptOrderBean>> listInvoiceOrder(Map<String, Object> map);
    }
}
