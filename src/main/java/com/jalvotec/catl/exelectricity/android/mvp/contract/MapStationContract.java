/*
 * Adds a station list to the same order and wallet requests. getExchangeList posts an OkHttp
 * RequestBody and emits a list of ChargeSpotsBean, which onGetExchangeList receives directly.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ChargeSpotsBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.NoPaidBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface MapStationContract {

    interface View extends IView {

        void onGetExchangeList(List<ChargeSpotsBean> data);

        void onQueryOrderParam(NoPaidBean data);

        /**
         * Receives a single boolean named success rather than order data, while order details
         * reach the view separately through onQueryOrderParam.
         */
        void hasNoPaidOrder(boolean success);


    }

    interface Model extends IModel {

        Observable<BaseResponse<NoPaidBean>> queryOrderParam(Map<String, Object> map);

        Observable<BaseResponse<List<ChargeSpotsBean>>> getExchangeList(RequestBody requestBody);

        Observable<BaseResponse<WalletBean>> getWalletAmount(String userId);


    }
}
