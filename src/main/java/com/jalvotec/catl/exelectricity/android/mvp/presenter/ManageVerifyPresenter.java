/*
 * Loads one verification record and uploads verification images for the operation-verify page.
 * Both methods run the model request on the IO scheduler, deliver the result on the Android main
 * thread and register the subscription through addDispose, so destroying the presenter stops
 * requests still in flight. The injected mErrorHandler feeds each ErrorHandleSubscriber and must
 * be set before either method runs. onDestroy clears it.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ManageVerifyContract;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 运营认证
 * </pre>
 */
@ActivityScope
public class ManageVerifyPresenter extends BasePresenter<ManageVerifyContract.Model, ManageVerifyContract.View> {
    /**
     * This field is injected after the constructor has run, so neither request method may be
     * called from the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ManageVerifyPresenter(ManageVerifyContract.Model model, ManageVerifyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * type：1 实名 / 2 驾驶证 / 3 运营证；data 转为 JSONObject 交给页面
     */
    public void getVerifyInfo(String type) {
        mModel.getVerifyInfo(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // A success code with null data takes the else branch and shows the server
                        // message instead of calling the view.
                        if (response.getCode() == 200 && response.getData() != null) {
                            // The data arrives as an untyped Object, so it is serialised to JSON
                            // text and parsed back into a JSONObject that the page can read by
                            // key, whatever concrete type the converter produced.
                            mRootView.onGetVerifyInfo(JSONObject.parseObject(JSON.toJSONString(response.getData())));
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 页面没有结果回调：提示服务端消息，成功后关闭页面
     */
    public void doVerifyManageImage(Map<String, Object> params) {
        // Loading is shown before subscribing and hidden in both onNext and onError, because this
        // chain has no doFinally.
        mRootView.showLoading();
        mModel.doVerifyManageImage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        mRootView.hideLoading();
                        // The message is shown for success and failure alike, and only code 200
                        // closes the page.
                        mRootView.showMessage(response.getMsg());
                        if (response.getCode() == 200) {
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the handler report the failure first, then the
                        // indicator is removed so it does not stay on screen.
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
