/*
 * Searches stations with a posted RequestBody. The model emits a FindChargeSpotsBean wrapper but
 * onFindExchangeList takes a List of ChargeSpotsBean, so the list must be taken out of the wrapper
 * before the view sees it.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ChargeSpotsBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.FindChargeSpotsBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface SearchStationContract {

    interface View extends IView {

        void onFindExchangeList(List<ChargeSpotsBean> data);

    }

    interface Model extends IModel {

        Observable<BaseResponse<FindChargeSpotsBean>> findExchangeList(RequestBody requestBody);

    }
}
