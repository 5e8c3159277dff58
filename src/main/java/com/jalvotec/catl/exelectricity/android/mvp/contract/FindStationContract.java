/*
 * Backs the station search. The Model fetches a list of ChargeSpotsBean from a RequestBody, reads
 * WalletBean data by user id through both getNoPaidInfo and getWalletAmount, and queries order
 * parameters from a map.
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

/**
 * <pre>
 *     desc   : 查找站点
 * </pre>
 */
public interface FindStationContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        void onQueryOrderParam(NoPaidBean res);

        void onHandleExInfo(WalletBean wallet);

        /**
         * Takes a boolean, although getNoPaidInfo's response carries a WalletBean, so a yes-or-no
         * answer has to be derived from that bean before this call.
         */
        void hasNoPaidOrder(boolean res);

        void onGetExchangeList(List<ChargeSpotsBean> res);
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<List<ChargeSpotsBean>>> getExchangeList(RequestBody params);

        Observable<BaseResponse<WalletBean>> getNoPaidInfo(String userId);

        Observable<BaseResponse<NoPaidBean>> queryOrderParam(Map<String, Object> params);

        Observable<BaseResponse<WalletBean>> getWalletAmount(String userId);
    }
}
