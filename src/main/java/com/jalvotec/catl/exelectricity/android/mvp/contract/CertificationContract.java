/*
 * Covers identity certification in three calls: fetching verify info by a type string, verifying
 * an identity image, and certifying, the last two taking maps. Every Model response is untyped,
 * while the View's three callbacks take two fastjson JSONObjects and a boolean, so payloads must
 * be converted before delivery.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.alibaba.fastjson.JSONObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface CertificationContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {

        void onGetVerifyInfo(JSONObject obj);

        void onIdentityResult(JSONObject data);

        void onCertifyResult(boolean result);
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<Object>> getVerifyInfo(String verifyType);

        Observable<BaseResponse<Object>> doVerifyIdentityImage(Map<String, Object> params);

        Observable<BaseResponse<Object>> doCertificate(Map<String, Object> params);
    }
}
