/*
 * Declares two wallet queries: the amount for a user id, and a detail listing built from a
 * parameter map. Each is wrapped as an Observable of BaseResponse on the model side and is
 * delivered unwrapped to its own view callback.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletDetailBean;

import io.reactivex.Observable;

import java.util.Map;

public interface WalletContract {
    interface View extends IView {

        void onGetWalletAmount(WalletBean walletBean);

        void onGetWalletDetail(WalletDetailBean walletDetailBean);
    }
    //使用 Model 层统一执行网络请求
     interface Model extends IModel {

       Observable<BaseResponse<WalletBean>> getWalletAmount(String userId);
       /**
        * Takes a map whose keys the caller builds, unlike getWalletAmount, which needs only a user
        * id string.
        */
       Observable<BaseResponse<WalletDetailBean>> getWalletDetail(Map<String,Object> map);

    }
}
