/*
 * getUnReadMsg emits untyped Object data of the same type onGetUnReadMsg takes, and setAllMsgRead
 * returns a response with no matching view callback.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;

import io.reactivex.Observable;

public interface MessageContract {

    interface View extends IView {

        void onGetUnReadMsg(Object data);


    }

    interface Model extends IModel {

        Observable<BaseResponse<Object>> getUnReadMsg();

        Observable<BaseResponse<Object>> setAllMsgRead();


    }
}
