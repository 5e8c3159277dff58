/*
 * Holds the injected model, view and error handler for the hand-over order detail screen and sends
 * no requests. Its only work is releasing the handler on destroy.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinOrderDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 交接班订单详情（页面不发请求，模型也没有接口）
 * </pre>
 */
@ActivityScope
public class JoinOrderDetailPresenter extends BasePresenter<JoinOrderDetailContract.Model, JoinOrderDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public JoinOrderDetailPresenter(JoinOrderDetailContract.Model model, JoinOrderDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the handler reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
