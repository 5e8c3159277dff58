/*
 * Groups the pay-password setup calls: fetching a message code, checking it, and setting the
 * password, each sent as a map with an untyped response. Only the check has a View callback,
 * onCheckMsgCodeSuccess, and that callback takes no data.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

/**
 * <pre>
 *     desc   : 设置支付密码
 * </pre>
 */
public interface AuthenticationContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        void onCheckMsgCodeSuccess();
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<Object>> setPayPassword(Map<String, Object> data);

        Observable<BaseResponse<Object>> getMsgCode(Map<String, Object> data);

        Observable<BaseResponse<Object>> checkMsgCode(Map<String, Object> data);
    }
}
