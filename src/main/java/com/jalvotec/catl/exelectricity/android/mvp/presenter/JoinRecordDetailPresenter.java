/*
 * Loads one hand-over record by its id and can cancel that hand-over, both through the same
 * pattern. Each shows the loader, runs the model call on an IO thread, hides the loader in
 * doFinally and answers the view on the main thread. A 200 reply goes to the matching success
 * callback, and any other code shows the server message. Transport errors go to the injected error
 * handler. The two requests share no state beyond the handler, so they may be called in any order.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinRecordDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinRecordDetailBean;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 交接记录详情、取消交班
 * </pre>
 */
@ActivityScope
public class JoinRecordDetailPresenter extends BasePresenter<JoinRecordDetailContract.Model, JoinRecordDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public JoinRecordDetailPresenter(JoinRecordDetailContract.Model model, JoinRecordDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getHandoverRecordsInfo(String handoverId) {
        mRootView.showLoading();
        mModel.getHandoverRecordsInfo(handoverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JoinRecordDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JoinRecordDetailBean> response) {
                        // Data is forwarded without a null check, so a 200 with no body reaches
                        // the view as null.
                        if (response.getCode() == 200) {
                            mRootView.onGetHandoverRecordsInfo(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void cancelJiaoban(String handoverId) {
        mRootView.showLoading();
        // handoverId is passed through unchanged. On success the view gets only a bare signal,
        // with nothing from the reply's data.
        mModel.cancelJiaoBan(handoverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.getCode() == 200) {
                            mRootView.onCancelJiaobanSuccess();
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
