/*
 * Lists handover records from a map of parameters and fetches one detail by VIN and an int
 * handoverType. Both responses carry the same types their View callbacks take, so results pass
 * through unchanged.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinDetailBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinRecordListBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;

/**
 * <pre>
 *     desc   : 交接班记录
 * </pre>
 */
public interface JoinRecordListContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {

        void onGetHandoverDetail(JoinDetailBean data);

        /**
         * Takes a single JoinRecordListBean rather than a List, matching exactly what
         * getHandoverRecords returns.
         */
        void onGetHandoverRecords(JoinRecordListBean recordBeans);
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<JoinDetailBean>> getHandoverDetail(@Field("vin") String vin, @Field("handoverType") int handoverType);

        Observable<BaseResponse<JoinRecordListBean>> getHandoverRecords(Map<String, Object> params);
    }
}
