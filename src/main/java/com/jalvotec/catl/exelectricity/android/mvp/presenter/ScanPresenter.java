/*
 * Looks up exchange details for a scanned platform key and always ends in one call to
 * onGetCertainInfoByPlatformKey: a JSONObject on success, or null on any failure. The request runs
 * on the IO scheduler with the loading indicator shown, and both onNext and onError hide it on the
 * main thread before reporting.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ScanContract;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 扫码换电：按二维码里的 platformKey 查询本次换电信息
 * </pre>
 */
@ActivityScope
public class ScanPresenter extends BasePresenter<ScanContract.Model, ScanContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ScanPresenter(ScanContract.Model model, ScanContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 失败时 data 传 null，扫码页据此继续扫码
     */
    public void getCertainInfoByPlatformKey(String platformKey) {
        mRootView.showLoading();
        mModel.getCertainInfoByPlatformKey(platformKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        mRootView.hideLoading();
                        if (response.getCode() == 200 && response.getData() != null) {
                            // The untyped data is serialized to JSON text and reparsed, so the
                            // view always receives a JSONObject whatever concrete type was
                            // deserialized.
                            mRootView.onGetCertainInfoByPlatformKey(JSONObject.parseObject(JSON.toJSONString(response.getData())));
                        } else {
                            mRootView.showMessage(response.getMsg());
                            // Null here covers both a non-200 code and a 200 with no data; the
                            // message is shown first.
                            mRootView.onGetCertainInfoByPlatformKey(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        // The injected handler reports the failure first, and the null callback
                        // then lets the view treat a network error the same way as a rejected key.
                        mRootView.onGetCertainInfoByPlatformKey(null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
