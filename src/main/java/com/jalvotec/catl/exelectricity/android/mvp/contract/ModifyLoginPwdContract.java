/*
 * Declares one request that submits a login-password change as a key-value map, and one view
 * callback, onModifySuccess, which carries no response data.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface ModifyLoginPwdContract {

    interface View extends IView {

        void onModifySuccess();

    }

    interface Model extends IModel {

        Observable<BaseResponse<Object>> doModifyLoginPwd(Map<String, Object> map);


    }
}
