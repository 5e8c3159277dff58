/*
 * Presenter for the invoice page of a swap order. It holds the injected model, view and an
 * RxErrorHandler but sends no requests, and onDestroy only drops the handler reference after the
 * base cleanup.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.mvp.contract.SetReceiptContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 换电订单开票（页面不发请求）
 * </pre>
 */
@ActivityScope
public class SetReceiptPresenter extends BasePresenter<SetReceiptContract.Model, SetReceiptContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public SetReceiptPresenter(SetReceiptContract.Model model, SetReceiptContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
