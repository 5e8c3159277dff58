/*
 * Declares the map screen's view callbacks and the model requests behind them. queryOrderParam
 * emits a NoPaidBean of the same type onQueryOrderParam takes, while getWalletAmount returns a
 * WalletBean for which this View declares no callback.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.NoPaidBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;

import io.reactivex.Observable;

import java.util.Map;

public interface MapContract {

    interface View extends IView {

        void onQueryOrderParam(NoPaidBean data);

        void hasNoPaidOrder(boolean success);


    }

    interface Model extends IModel {

        Observable<BaseResponse<NoPaidBean>> queryOrderParam(Map<String, Object> map);

        Observable<BaseResponse<WalletBean>> getWalletAmount(String userId);


    }
}
