/*
 * Loads receipt headers through a no-argument request. Its list of ReceiptHeaderBean is exactly
 * the type onGetReceiptHeaders accepts, so no conversion is needed in between.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ReceiptHeaderBean;

import io.reactivex.Observable;

import java.util.List;

public interface ReceiptThirdContract {

    interface View extends IView {

        void onGetReceiptHeaders(List<ReceiptHeaderBean> data);


    }

    interface Model extends IModel {

        Observable<BaseResponse<List<ReceiptHeaderBean>>> getReceiptHeaders();


    }
}
