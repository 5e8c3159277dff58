/*
 * Supports payment. The model fetches order parameters and the wallet balance, creates pay orders
 * through three map-based requests, checks whether a payment password is set and whether an
 * entered one matches, and queries payment status. Order and wallet data reach the view as typed
 * beans. The two password checks reach it as booleans even though the model emits untyped Object
 * data, so the caller has to turn that data into the boolean. onPaySuccess carries no data.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.NoPaidBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;

import io.reactivex.Observable;

import java.util.Map;

public interface PayContract {

    interface View extends IView {

        void onQueryOrderParam(NoPaidBean data);

        void onCheckPayPwdStatus(boolean isSettedPwd);

        void onCheckPayPassword(boolean isPwdSame);

        void onGetWalletAmount(WalletBean data);

        void onGetChargePayOrder(Object data);

        void onPaySuccess();


    }

    interface Model extends IModel {

        Observable<BaseResponse<NoPaidBean>> queryOrderParam(Map<String, Object> map);

        Observable<BaseResponse<Object>> getPayOrder(Map<String, Object> map);

        // 查钱包支付状态
        Observable<BaseResponse<Object>> queryPayStatus(Map<String, Object> map);

        Observable<BaseResponse<Object>> checkPayPwdStatus();



        Observable<BaseResponse<Object>> getPayOrderByCombo(Map<String, Object> map);

        Observable<BaseResponse<Object>> getChargePayOrder(Map<String, Object> map);

        /**
         * Takes the entered password as a plain string, unlike the map-based order requests.
         */
        Observable<BaseResponse<Object>> checkPayPassword(String payPassword);

        Observable<BaseResponse<WalletBean>> getWalletAmount(String userId);
    }
}
