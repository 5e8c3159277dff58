/*
 * Backs the home page with ten Model calls and five View callbacks. Statistics, the station list,
 * NoPaidBean order parameters and WalletBean data reach the View in the same types their responses
 * carry. getNotSelfCar, getNewPersonalInfo, getMyCars and getMallToken have no matching callback
 * here.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ChargeSpotsBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.MyCarBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.NoPaidBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.StatisticsBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.UserInfo;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Query;

/**
 * <pre>
 *     desc   : 首页
 * </pre>
 */
public interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        void onGetHomeStatics(List<StatisticsBean> statisticsBeanList);

        void onGetExchangeList(List<ChargeSpotsBean> res);

        void onQueryOrderParam(NoPaidBean res);

        void onHandleExInfo(WalletBean res);

        /**
         * Takes a double, while queryJoinStatus's payload is typed Object, so the status must be
         * read out as a number first.
         */
        void onQueryJoinStatus(double v);
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<Object>> getNotSelfCar(String userId);

        /**
         * Returns a WalletBean just like getWalletAmount, so the result of either call fits
         * onHandleExInfo.
         */
        Observable<BaseResponse<WalletBean>> getNoPaidInfo(String userId);

        Observable<BaseResponse<UserInfo>> getNewPersonalInfo();

        Observable<BaseResponse<WalletBean>> getWalletAmount(String userId);

        Observable<BaseResponse<List<StatisticsBean>>> getHomeStatics();

        Observable<BaseResponse<List<ChargeSpotsBean>>> getExchangeList(RequestBody params);

        Observable<BaseResponse<MyCarBean>> getMyCars(Map<String, Object> params);

        Observable<BaseResponse<NoPaidBean>> queryOrderParam(Map<String, Object> params);

        Observable<BaseResponse<Object>> getMallToken(@Query("userName") String userName);

        Observable<BaseResponse<Object>> queryJoinStatus();
    }
}
