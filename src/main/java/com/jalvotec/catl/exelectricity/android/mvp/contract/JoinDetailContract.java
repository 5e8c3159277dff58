/*
 * Accepts or refuses a handover. insertAccept sends a map, and refuseReceive takes a VIN and a
 * reason string. Both payloads are untyped, and the single View callback onSuccess takes a String,
 * so the payload must be turned into text first.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

/**
 * <pre>
 *     desc   : 接班信息
 * </pre>
 */
public interface JoinDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        void onSuccess(String data);

    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<Object>> insertAccept(Map<String, Object> params);

        Observable<BaseResponse<Object>> refuseReceive(String vin, String reason);
    }
}
