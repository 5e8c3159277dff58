/*
 * Drives the add-car page in two steps. It looks up a car's summary by VIN without blocking the
 * page, then submits the application behind a loading dialog. After a successful submit it opens
 * the success page and closes itself. The injected Application serves only as the Context for that
 * Intent and is released on destroy.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.AddTrafficContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.TrafficSimpleInfo;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.AddSuccessActivity;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 添加车辆：按 VIN 查车辆信息；提交成功后进入"车辆信息提交成功"页（add_type "1"）并关闭本页
 * </pre>
 */
@ActivityScope
public class AddTrafficPresenter extends BasePresenter<AddTrafficContract.Model, AddTrafficContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public AddTrafficPresenter(AddTrafficContract.Model model, AddTrafficContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs without a loading dialog. A 200 with null data takes the message branch, so the view's
     * callback always receives a non-null TrafficSimpleInfo.
     */
    public void getTrafficInfoByVin(String vin) {
        mModel.getTrafficInfoByVin(vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TrafficSimpleInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TrafficSimpleInfo> response) {
                        if (response.getCode() == 200 && response.getData() != null) {
                            mRootView.onGetTrafficInfoByVin(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void doAddCarApply(Map<String, Object> params) {
        mRootView.showLoading();
        // Unlike the other methods, hiding the dialog sits in doFinally. Because it comes after
        // observeOn, it runs on the main thread once onNext or onError has finished, so neither
        // callback needs its own hideLoading.
        mModel.doAddCarApply(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.getCode() == 200) {
                            // The success page is started before this page closes, so there is no
                            // gap with neither on screen; finishing this page means Back from the
                            // success page does not return to the form.
                            mRootView.launchActivity(new Intent(mApplication, AddSuccessActivity.class).putExtra("add_type", "1"));
                            mRootView.killMyself();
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
        // Cleared alongside the handler so the presenter holds no Application reference after the
        // page ends.
        this.mApplication = null;
    }
}
