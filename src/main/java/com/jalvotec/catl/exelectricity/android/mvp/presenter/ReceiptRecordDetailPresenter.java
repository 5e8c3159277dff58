/*
 * Presenter for the invoice record detail screen, which sends no requests; it passes the injected
 * model and view to the base class and, on destroy, clears its injected error handler after the
 * base class has torn down.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ReceiptRecordDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 发票记录详情（页面不发请求）
 * </pre>
 */
@ActivityScope
public class ReceiptRecordDetailPresenter extends BasePresenter<ReceiptRecordDetailContract.Model, ReceiptRecordDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ReceiptRecordDetailPresenter(ReceiptRecordDetailContract.Model model, ReceiptRecordDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
