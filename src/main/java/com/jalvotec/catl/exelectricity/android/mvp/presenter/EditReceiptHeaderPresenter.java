/*
 * Saves or deletes one invoice header. updateReceiptHeader sends the edited field map, and
 * deleteReceiptHeader sends only the header's id. Both show a loading indicator, run on an IO
 * thread, and on the main thread call the matching success callback for code 200 or show the
 * server message otherwise. The two methods are independent and share only the injected error
 * handler.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.EditReceiptHeaderContract;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 编辑、删除发票抬头
 * </pre>
 */
@ActivityScope
public class EditReceiptHeaderPresenter extends BasePresenter<EditReceiptHeaderContract.Model, EditReceiptHeaderContract.View> {
    /**
     * Set by field injection after construction and handed to both subscribers.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public EditReceiptHeaderPresenter(EditReceiptHeaderContract.Model model, EditReceiptHeaderContract.View rootView) {
        super(model, rootView);
    }

    public void updateReceiptHeader(Map<String, Object> params) {
        mRootView.showLoading();
        mModel.updateReceiptHeader(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // The indicator is cleared by hand in onNext and onError instead of
                        // through doFinally. A 200 reports success without looking at the data.
                        mRootView.hideLoading();
                        if (response.getCode() == 200) {
                            mRootView.onUpdateSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super routes the throwable to the error handler first, and the indicator
                        // is hidden afterwards.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    public void deleteReceiptHeader(String id) {
        mRootView.showLoading();
        mModel.deleteReceiptHeader(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Same flow as the update: hide loading first, then call the success
                        // callback on 200, or show the server message otherwise.
                        mRootView.hideLoading();
                        if (response.getCode() == 200) {
                            mRootView.onDeleteSuccess();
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
        // The handler reference is dropped after base teardown, so neither method may be called
        // after this.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
