/*
 * Pairs one view callback with two model requests: one fetches verification info by an id string,
 * and one submits a verification image as a key-value map.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.alibaba.fastjson.JSONObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface ManageVerifyContract {

    interface View extends IView {

        /**
         * Takes a fastjson JSONObject, while getVerifyInfo emits untyped Object data.
         */
        void onGetVerifyInfo(JSONObject jsonObject);
    }

    interface Model extends IModel {

        Observable<BaseResponse<Object>> getVerifyInfo(String verifyId);

        Observable<BaseResponse<Object>> doVerifyManageImage(Map<String, Object> map);


    }
}
