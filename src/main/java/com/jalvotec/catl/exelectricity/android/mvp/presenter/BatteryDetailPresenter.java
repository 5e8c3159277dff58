/*
 * Fetches a station's battery counts by charge band and gives them to the view as a fastjson
 * JSONObject. The data field is untyped, so it is rebuilt into a JSONObject that the page reads by
 * key. Scheduling, disposal and error handling follow the shared presenter pattern.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.BatteryDetailContract;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 换电站按电量分段的电池数量
 * </pre>
 */
@ActivityScope
public class BatteryDetailPresenter extends BasePresenter<BatteryDetailContract.Model, BatteryDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public BatteryDetailPresenter(BatteryDetailContract.Model model, BatteryDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The request carries only stationId and shows no loading dialog.
     */
    public void getBatteryDetail(String stationId) {
        mModel.getBatteryDetail(stationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.getCode() == 200 && response.getData() != null) {
                            // Writing the untyped data to a JSON string and parsing it again gives
                            // the view a JSONObject, whatever concrete type the response held it
                            // in. The null check above means the conversion never starts from
                            // null.
                            mRootView.onGetBatteryDetail(JSONObject.parseObject(JSON.toJSONString(response.getData())));
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
