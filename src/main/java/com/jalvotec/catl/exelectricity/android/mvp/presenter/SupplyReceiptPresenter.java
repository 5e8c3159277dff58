/*
 * Connects the screen's model and view through BasePresenter under ActivityScope and holds an
 * RxErrorHandler that Dagger injects into a field, dropping that reference when the presenter is
 * destroyed.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.mvp.contract.SupplyReceiptContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 开发票菜单（页面不发请求）
 * </pre>
 */
@ActivityScope
public class SupplyReceiptPresenter extends BasePresenter<SupplyReceiptContract.Model, SupplyReceiptContract.View> {
    /**
     * Field injection runs after the constructor returns, so this is still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public SupplyReceiptPresenter(SupplyReceiptContract.Model model, SupplyReceiptContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so a destroyed presenter no longer holds the handler.
        this.mErrorHandler = null;
    }
}
