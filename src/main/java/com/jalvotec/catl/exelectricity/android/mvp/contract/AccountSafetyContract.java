/*
 * Declares the account-safety screen's MVP pair: a View callback that receives the pay-password
 * status as a boolean, and a Model query whose Observable yields a BaseResponse with an untyped
 * payload.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 账户安全
 * </pre>
 */
public interface AccountSafetyContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        void onCheckPayPwdStatus(boolean status);
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<Object>> checkPayPwdStatus();
        
    }
}
