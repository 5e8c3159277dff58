/*
 * Handles a deposit top-up. The Model builds pay orders through getChargePayOrder and
 * getPayOrderByWx, checks pay status with queryPayStatus and reads the wallet by user id; every
 * call except the wallet read takes a map.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * <pre>
 *     desc   : 押金充值
 * </pre>
 */
public interface DepositContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        /**
         * Receives the balance as a String, although getWalletAmount's response carries a
         * WalletBean, so the value must be converted before this call.
         */
        void onGetLeftMoney(String data);

        void onGetChargePayOrder(Object data);

        void onChargeSuccess();
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<Object>> getChargePayOrder(Map<String, Object> data);

        Observable<BaseResponse<WalletBean>> getWalletAmount(String userId);

        Observable<BaseResponse<Object>> queryPayStatus(Map<String, Object> data);

        Observable<BaseResponse<Object>> getPayOrderByWx(Map<String, Object> data);
    }
}
