/*
 * Loads and saves the user's profile and handles avatar uploads for the profile screen. Every call
 * runs on the IO scheduler, returns to the main thread and is registered with the base presenter
 * for disposal; a 200 code triggers a view callback, and anything else shows the server message.
 * There is no doFinally here, so the three methods that show the loading indicator hide it by hand
 * in both onNext and onError, while getUploadSignInfo shows none. The avatar has two routes:
 * getUploadSignInfo fetches credentials for the view to upload with, and upLoadImage sends the
 * file to the server directly.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.data.bean.SignInfo;
import com.jalvotec.catl.exelectricity.android.mvp.contract.PersonalInfoContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.UserInfo;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * <pre>
 *     desc   : 个人资料
 * </pre>
 */
@ActivityScope
public class PersonalInfoPresenter extends BasePresenter<PersonalInfoContract.Model, PersonalInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public PersonalInfoPresenter(PersonalInfoContract.Model model, PersonalInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * onGetPersonalInfo receives the profile only when the code is 200 and data is present;
     * otherwise the server message is shown.
     */
    public void getNewPersonalInfo() {
        mRootView.showLoading();
        mModel.getNewPersonalInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfo> response) {
                        mRootView.hideLoading();
                        if (response.getCode() == 200 && response.getData() != null) {
                            mRootView.onGetPersonalInfo(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Submits a prebuilt request body; success needs only a 200 code, and any returned data is
     * ignored.
     */
    public void editPersonalInfo(RequestBody body) {
        mRootView.showLoading();
        mModel.editPersonalInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        mRootView.hideLoading();
                        if (response.getCode() == 200) {
                            mRootView.onSaveSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 取 OSS 上传凭证；path 原样交回页面，由页面上传该图片
     */
    public void getUploadSignInfo(String path) {
        // The subscriber captures path and returns it unchanged alongside the credentials, so the
        // view knows which local file the credentials belong to.
        mModel.getUploadSignInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SignInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SignInfo> response) {
                        if (response.getCode() == 200 && response.getData() != null) {
                            mRootView.onUpLoadSignInfo(response.getData(), path);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 头像直传服务端：data 为图片地址
     */
    public void upLoadImage(Map<String, RequestBody> partMap, MultipartBody.Part file) {
        // partMap and file are passed to the model as built by the caller; this presenter adds no
        // fields.
        mRootView.showLoading();
        mModel.upLoadImage(partMap, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        mRootView.hideLoading();
                        if (response.getCode() == 200) {
                            // String.valueOf turns a null data value into the text "null", so
                            // onUpLoadSuccess always receives a non-null string.
                            mRootView.onUpLoadSuccess(String.valueOf(response.getData()));
                        } else {
                            mRootView.showMessage(response.getMsg());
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
