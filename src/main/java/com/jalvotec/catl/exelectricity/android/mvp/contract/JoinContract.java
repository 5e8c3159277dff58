/*
 * Serves the handover screen. The Model lists handover cars by an int handoverType, queries join
 * status, and fetches handover detail by VIN and type. The car list and the JoinDetailBean pass
 * straight to the View. onGetJiaobanCar takes a single JoinCarBean, which no Model call here
 * returns.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinCarBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinDetailBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;

/**
 * <pre>
 *     desc   : 交接班
 * </pre>
 */
public interface JoinContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        void onGetJiebanCarList(List<JoinCarBean> cars);

        void onGetJiaobanCar(JoinCarBean carBean);

        /**
         * Both this callback and onQueryJoinStatusByButton take a double, while queryJoinStatus's
         * payload is typed Object, so the status must be read as a number first.
         */
        void onQueryJoinStatus(double pass);

        void onQueryJoinStatusByButton(double i);

        void onGetHandoverDetail(JoinDetailBean data);
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<List<JoinCarBean>>> getJoinCarList(int handoverType);

        Observable<BaseResponse<Object>> queryJoinStatus();

        Observable<BaseResponse<JoinDetailBean>> getHandoverDetail(@Field("vin") String vin, @Field("handoverType") int handoverType);
        
    }
}
