/*
 * Submits a new invoice header and tells the view once the server accepts it. The loading dialog
 * opens before the request, and every way the request can end closes it again. The IO and
 * main-thread scheduling and addDispose registration follow the same pattern as the other
 * presenters.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.AddReceiptHeaderContract;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 新增发票抬头
 * </pre>
 */
@ActivityScope
public class AddReceiptHeaderPresenter extends BasePresenter<AddReceiptHeaderContract.Model, AddReceiptHeaderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public AddReceiptHeaderPresenter(AddReceiptHeaderContract.Model model, AddReceiptHeaderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The params map goes to the model untouched, so the page must supply every field the server
     * expects.
     */
    public void addReceiptHeader(Map<String, Object> params) {
        mRootView.showLoading();
        mModel.addReceiptHeader(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Runs before the code check, so the dialog closes on both accepted and
                        // rejected replies.
                        mRootView.hideLoading();
                        if (response.getCode() == 200) {
                            mRootView.onAddSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the error handler reports the failure, and
                        // then the dialog that onNext would have closed is hidden.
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
