/*
 * Covers driver verification. The Model fetches verify info by login user id and verifies a driver
 * image from a map, both with untyped payloads. The only View callback takes a fastjson
 * JSONObject, so the payload must be converted first.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.alibaba.fastjson.JSONObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

/**
 * <pre>
 *     desc   : 驾驶认证
 * </pre>
 */
public interface DriveVerifyContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        void onGetVerifyInfo(JSONObject data);
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<Object>> getVerifyInfo(String loginUserId);

        Observable<BaseResponse<Object>> doVerifyDriverImage(Map<String, Object> params);
    }
}
