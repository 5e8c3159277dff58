/*
 * Presenter for the my-invoices page that sends no requests. It holds an injected RxErrorHandler
 * and drops that reference in onDestroy after the base class tears down.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MyReceiptContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 我的发票（页面不发请求）
 * </pre>
 */
@ActivityScope
public class MyReceiptPresenter extends BasePresenter<MyReceiptContract.Model, MyReceiptContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MyReceiptPresenter(MyReceiptContract.Model model, MyReceiptContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
