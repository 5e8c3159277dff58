/*
 * Declares a scan-to-charge call that takes a ready-built OkHttp RequestBody rather than a map,
 * plus a setBatteryDefaultCount call with no argument. The View gets only a no-data onScanToCharge
 * callback.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface BatteryPackageContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        void onScanToCharge();
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<Object>> scanToCharge(RequestBody params);

        Observable<BaseResponse<Object>> setBatteryDefaultCount();
    }
}
