/*
 * Fetches one page of hand-over records for the query the screen builds. The call runs on an IO
 * thread, and the result is delivered on the main thread with a loader shown for the whole
 * request. The presenter does not inspect or change the query map and keeps no paging state, so
 * the view owns any page tracking.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinRecordListContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinRecordListBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 交接班记录（按月分页）
 * </pre>
 */
@ActivityScope
public class JoinRecordListPresenter extends BasePresenter<JoinRecordListContract.Model, JoinRecordListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public JoinRecordListPresenter(JoinRecordListContract.Model model, JoinRecordListContract.View rootView) {
        super(model, rootView);
    }

    public void getHandoverRecords(Map<String, Object> params) {
        // The loader is shown before subscribing, and doFinally hides it on success, error or
        // disposal.
        mRootView.showLoading();
        mModel.getHandoverRecords(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JoinRecordListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JoinRecordListBean> response) {
                        // Unlike the detail screens, a 200 reply with null data counts as a
                        // failure and shows the server message.
                        if (response.getCode() == 200 && response.getData() != null) {
                            mRootView.onGetHandoverRecords(response.getData());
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
