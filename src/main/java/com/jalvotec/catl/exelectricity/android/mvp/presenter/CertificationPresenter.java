/*
 * Runs the real-name certification page. It loads existing verification info, reads ID card images
 * into fields, and submits the certification. Untyped response data is rebuilt into fastjson
 * JSONObjects for the view. The image read and the submit run behind a loading dialog that every
 * reply or error closes, while the info fetch runs without one.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.CertificationContract;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 实名认证
 * </pre>
 */
@ActivityScope
public class CertificationPresenter extends BasePresenter<CertificationContract.Model, CertificationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public CertificationPresenter(CertificationContract.Model model, CertificationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * type：1 实名 / 2 驾驶证 / 3 运营证；data 转为 JSONObject 交给页面
     */
    public void getVerifyInfo(String type) {
        // The type string goes to the model unchanged, and a 200 with null data is treated like an
        // error reply and only shows the message.
        mModel.getVerifyInfo(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.getCode() == 200 && response.getData() != null) {
                            mRootView.onGetVerifyInfo(JSONObject.parseObject(JSON.toJSONString(response.getData())));
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 身份证正反面（base64）识别，结果回填姓名与证件号
     */
    public void doVerifyIdentityImage(Map<String, Object> params) {
        // Shown before the upload because the params hold both card sides as base64, which can
        // make the request slow.
        mRootView.showLoading();
        mModel.doVerifyIdentityImage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        mRootView.hideLoading();
                        if (response.getCode() == 200) {
                            // Unlike getVerifyInfo, this branch does not test data for null before
                            // converting it for the view.
                            mRootView.onIdentityResult(JSONObject.parseObject(JSON.toJSONString(response.getData())));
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
     * 提交实名信息：服务端不通过时提示原因，并按认证失败回调
     */
    public void doCertificate(Map<String, Object> params) {
        mRootView.showLoading();
        mModel.doCertificate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        mRootView.hideLoading();
                        // The view always hears the outcome here. For example, code 200 with data
                        // true gives true; code 200 with data false gives false with no message;
                        // code 500 shows the message and gives false. A network error never
                        // reaches this point, so onCertifyResult is not called then.
                        if (response.getCode() != 200) {
                            mRootView.showMessage(response.getMsg());
                        }
                        mRootView.onCertifyResult(response.getCode() == 200 && Boolean.parseBoolean(String.valueOf(response.getData())));
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reports the failure and closes the dialog only; no certification result
                        // is sent to the view on this path.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, as in the other presenters.
        this.mErrorHandler = null;
    }
}
