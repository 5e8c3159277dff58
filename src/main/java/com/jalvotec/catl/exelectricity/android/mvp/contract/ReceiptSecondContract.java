/*
 * Takes a query map and passes the resulting ReceiptHisBean to onQueryReceiptHis. batchSend takes
 * an address book id string and returns an untyped response with no view callback.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ReceiptHisBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ReceiptSecondContract {

    interface View extends IView {

        void onQueryReceiptHis(ReceiptHisBean data);

    }

    interface Model extends IModel {

        Observable<BaseResponse<ReceiptHisBean>> queryReceiptHis(Map<String, Object> map);

        Observable<BaseResponse<Object>> batchSend(String addressBookId);

    }
}
