/*
 * Collects the login calls on the Model only; the View adds nothing to IView. sendMsgCode takes a
 * phone string, and login takes a prebuilt RequestBody. Personal info can be read two ways:
 * untyped through getPersonalInfo, or as a UserInfo through getNewPersonalInfo. getMallToken is
 * keyed by userName.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.UserInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Query;

/**
 * <pre>
 *     desc   : 登录
 * </pre>
 */
public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<Object>> getPersonalInfo();

        Observable<BaseResponse<Object>> sendMsgCode(String phone);

        Observable<BaseResponse<Object>> login(RequestBody params);

        Observable<BaseResponse<Object>> getMallToken(@Query("userName") String userName);

        Observable<BaseResponse<UserInfo>> getNewPersonalInfo();
    }
}
