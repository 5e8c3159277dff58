/*
 * Looks up one battery by its number. The Model's response payload is typed Object, while the View
 * takes a fastjson JSONObject, so the payload must be turned into one before onGetBatteryDetail is
 * called.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.alibaba.fastjson.JSONObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 电池查询
 * </pre>
 */
public interface BatteryDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        void onGetBatteryDetail(JSONObject obj);
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<Object>> getBatteryDetail(String batteryNo);
    }
}
