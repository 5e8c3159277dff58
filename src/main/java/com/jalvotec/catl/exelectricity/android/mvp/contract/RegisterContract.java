/*
 * The model sends a code to a phone number, posts registration and login bodies, and fetches user
 * info as UserInfo. The view exposes only onRegister, which carries no data.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.UserInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface RegisterContract {

    interface View extends IView {

        void onRegister();


    }

    interface Model extends IModel {

        Observable<BaseResponse<Object>> sendMsgCode(String phone);

        Observable<BaseResponse<Object>> doRegister(RequestBody requestBody);

        Observable<BaseResponse<Object>> login(RequestBody requestBody);

        Observable<BaseResponse<UserInfo>> getNewPersonalInfo();

    }
}
