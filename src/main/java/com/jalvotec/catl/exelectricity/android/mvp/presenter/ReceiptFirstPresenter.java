/*
 * Loads the orders awaiting an invoice for a fragment-scoped screen. listInvoiceOrder shows the
 * loading indicator and fetches on the IO scheduler. Back on the main thread, it hides the
 * indicator in both onNext and onError before passing the data to onListInvoiceOrder or showing
 * the server message.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ReceiptFirstContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ReceiptOrderBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 待开票订单
 * </pre>
 */
@FragmentScope
public class ReceiptFirstPresenter extends BasePresenter<ReceiptFirstContract.Model, ReceiptFirstContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ReceiptFirstPresenter(ReceiptFirstContract.Model model, ReceiptFirstContract.View rootView) {
        super(model, rootView);
    }

    /**
     * params goes to the model unchanged. A 200 code with null data is treated like a failure and
     * shows the server message.
     */
    public void listInvoiceOrder(Map<String, Object> params) {
        mRootView.showLoading();
        mModel.listInvoiceOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ReceiptOrderBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ReceiptOrderBean> response) {
                        mRootView.hideLoading();
                        if (response.getCode() == 200 && response.getData() != null) {
                            mRootView.onListInvoiceOrder(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The injected handler reports the error first; hiding afterwards covers
                        // requests that end without onNext.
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
