/*
 * Sends the two hand-over actions for one vehicle through one shared request path: confirming a
 * hand-over or take-over, and refusing a take-over. Each public method builds the model call and
 * picks the type code. request then shows the loader and runs the call off the main thread. On a
 * 200 reply it reports that code to the view.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinDetailContract;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 交班/接班确认、拒绝接班；成功时 onSuccess("1" 交班 / "2" 接班 / "3" 拒绝)
 * </pre>
 */
@ActivityScope
public class JoinDetailPresenter extends BasePresenter<JoinDetailContract.Model, JoinDetailContract.View> {
    /**
     * Receives network and parsing failures from every request here; released in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public JoinDetailPresenter(JoinDetailContract.Model model, JoinDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * handoverType 由页面以 double 放入（1.0 / 2.0），回调时转成 "1" / "2"
     */
    public void insertAccept(Map<String, Object> params) {
        // params must hold a Number under handoverType. For example, 2.0 gives intValue 2 and the
        // code "2". The whole map still goes to the model unchanged.
        request(mModel.insertAccept(params), String.valueOf(((Number) params.get("handoverType")).intValue()));
    }

    public void refuseReceive(String vin, String remark) {
        // The refusal has its own fixed code, so the view can tell it apart from the two accept
        // types.
        request(mModel.refuseReceive(vin, remark), "3");
    }

    private void request(Observable<BaseResponse<Object>> observable, String type) {
        mRootView.showLoading();
        // doFinally hides the loader after success, failure or disposal alike. addDispose ties the
        // subscription to the presenter, so it is dropped when the presenter is destroyed.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Any other code shows the server message, and the view never gets
                        // onSuccess.
                        if (response.getCode() == 200) {
                            mRootView.onSuccess(type);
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
