/*
 * Supports the driving-licence verification screen: listing the user's cars, reading the licence
 * on file for one car, setting a default car and submitting licence images for checking. Each
 * request runs on an IO thread and reports on the main thread, with addDispose tying it to the
 * presenter's lifetime. The car list and the submission show a loader and hide it by hand in both
 * onNext and onError rather than with doFinally. A successful submission closes the screen, so it
 * is the last call in the flow.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.base.ListItem;
import com.jalvotec.catl.exelectricity.android.mvp.contract.LicenseVerifyContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.CarChooseBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 行驶证认证
 * </pre>
 */
@ActivityScope
public class LicenseVerifyPresenter extends BasePresenter<LicenseVerifyContract.Model, LicenseVerifyContract.View> {
    /**
     * Handles transport and parse errors. Overridden onError methods call super first, so this
     * handler still runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public LicenseVerifyPresenter(LicenseVerifyContract.Model model, LicenseVerifyContract.View rootView) {
        super(model, rootView);
    }

    public void getMyCars() {
        mRootView.showLoading();
        mModel.getMyCars()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ListItem<CarChooseBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ListItem<CarChooseBean>> response) {
                        // The loader is hidden before the code check, so it goes away on both the
                        // 200 branch and the message branch.
                        mRootView.hideLoading();
                        if (response.getCode() == 200) {
                            // A 200 with null data passes null to onCarList rather than an empty
                            // list.
                            mRootView.onCarList(response.getData() == null ? null : response.getData().getRows());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Hides the loader after the handler has reported the error, since no
                        // doFinally is attached.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * data 为 null 表示该车尚未上传行驶证
     */
    public void getVehicleLicense(String vin) {
        // No loader is shown, and the reply data is passed on as a raw Object, so the view must
        // read its structure itself.
        mModel.getVehicleLicense(vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.getCode() == 200) {
                            mRootView.onGetVehicleLicense(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void doSetDefaultCar(String vin) {
        mModel.doSetDefaultCar(vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Success carries nothing from the reply; failures show the server
                        // message.
                        if (response.getCode() == 200) {
                            mRootView.onChangeDefaultSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 页面没有结果回调：提示服务端消息，成功后关闭页面
     */
    public void doVerifyLicenseImage(Map<String, Object> params) {
        mRootView.showLoading();
        mModel.doVerifyLicenseImage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // The message is shown for every reply, so a success also shows the
                        // server's text before the screen closes.
                        mRootView.hideLoading();
                        mRootView.showMessage(response.getMsg());
                        if (response.getCode() == 200) {
                            // Closing the screen is the only success signal for this request.
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
