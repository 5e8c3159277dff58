/*
 * Covers adding a vehicle. The Model submits an application as a map and looks up vehicle data by
 * VIN. The View receives that lookup as a TrafficSimpleInfo, the same type the lookup's response
 * carries, so it can be passed on unchanged.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.TrafficSimpleInfo;

import io.reactivex.Observable;

import java.util.Map;

/**
 * <pre>
 *     desc   : 添加车辆
 * </pre>
 */
public interface AddTrafficContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        void onGetTrafficInfoByVin(TrafficSimpleInfo trafficSimpleInfo);
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<Object>> doAddCarApply(Map<String, Object> params);

        Observable<BaseResponse<TrafficSimpleInfo>> getTrafficInfoByVin(String vin);
    }
}
