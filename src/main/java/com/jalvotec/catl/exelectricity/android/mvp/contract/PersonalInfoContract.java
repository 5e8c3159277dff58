/*
 * Edits the profile and uploads images. Edits go out as an OkHttp RequestBody, and uploads go out
 * as a multipart file part plus named RequestBody fields. getUploadSignInfo supplies a SignInfo
 * that onUpLoadSignInfo receives together with a sign URL string.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.data.bean.SignInfo;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.UserInfo;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface PersonalInfoContract {

    interface View extends IView {

        void onSaveSuccess();

        void onGetPersonalInfo(UserInfo data);

        void onUpLoadSuccess(String url);

        void onUpLoadSignInfo(SignInfo signInfo, String signUrl);

    }

    interface Model extends IModel {

        Observable<BaseResponse<Object>> editPersonalInfo(RequestBody requestBody);

        /**
         * There are two profile reads: this one emits untyped Object data, while
         * getNewPersonalInfo emits the UserInfo that onGetPersonalInfo takes.
         */
        Observable<BaseResponse<Object>> getPersonalInfo();

        Observable<BaseResponse<UserInfo>> getNewPersonalInfo();

        Observable<BaseResponse<Object>> upLoadImage(Map<String, RequestBody> requestBody, MultipartBody.Part file);


        Observable<BaseResponse<SignInfo>> getUploadSignInfo();
    }
}
