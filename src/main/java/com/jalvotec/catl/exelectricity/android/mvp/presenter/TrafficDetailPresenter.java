/*
 * Loads one vehicle's details by VIN and unbinds a driver from it. Both methods show a loading
 * indicator, run the model call on the io scheduler and deliver on the main thread. They hide the
 * indicator in doFinally, so it closes on success, failure or disposal alike. The view then gets
 * either its success callback or the server message.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.TrafficDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.TrafficDetailBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 车辆详情、解绑司机
 * </pre>
 */
@ActivityScope
public class TrafficDetailPresenter extends BasePresenter<TrafficDetailContract.Model, TrafficDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public TrafficDetailPresenter(TrafficDetailContract.Model model, TrafficDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getMyCarDetail(String vin) {
        mRootView.showLoading();
        mModel.getMyCarDetail(vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TrafficDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TrafficDetailBean> response) {
                        if (response.getCode() == 200) {
                            // A 200 reply passes getData as it is, so onGetMyCarDetail receives
                            // null when the body carries no data.
                            mRootView.onGetMyCarDetail(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * params: userId（被解绑的司机）、vin
     */
    public void doUnBindDriver(Map<String, Object> params) {
        mRootView.showLoading();
        // Uses the same loading bracket as getMyCarDetail; on a 200 reply the view is only told
        // the unbind succeeded and gets no data back.
        mModel.doUnBindDriver(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.getCode() == 200) {
                            mRootView.onDoUnBindDriver();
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
