/*
 * Presenter for the invoice history screen, which issues no requests; it only passes the injected
 * model and view to the base class and releases its error handler after the base teardown in
 * onDestroy.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ReceiptHistoryContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 开票历史（页面不发请求）
 * </pre>
 */
@ActivityScope
public class ReceiptHistoryPresenter extends BasePresenter<ReceiptHistoryContract.Model, ReceiptHistoryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ReceiptHistoryPresenter(ReceiptHistoryContract.Model model, ReceiptHistoryContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
