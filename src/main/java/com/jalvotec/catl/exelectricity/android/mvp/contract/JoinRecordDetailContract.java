/*
 * Shows one handover record. getHandoverRecordsInfo takes a record id and returns a
 * JoinRecordDetailBean that matches the View callback. cancelJiaoBan takes a handoverNo string, a
 * different key from the id, and reports back only through a no-data callback.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinRecordDetailBean;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 交接班记录-详情
 * </pre>
 */
public interface JoinRecordDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        void onGetHandoverRecordsInfo(JoinRecordDetailBean res);

        void onCancelJiaobanSuccess();
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<JoinRecordDetailBean>> getHandoverRecordsInfo(String id);

        Observable<BaseResponse<Object>> cancelJiaoBan(String handoverNo);
    }
}
