/*
 * Answers the order list's refresh and load-more calls at once, on the calling thread, with no
 * request and no loading indicator. The list leaves its pull state as soon as either method is
 * called.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinOrderContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 交接班订单列表。模型与两个服务接口都没有交接班订单的请求（JoinOrderBean 也无字段），
 *              所以刷新和加载更多都直接回报"暂无数据"，让列表结束刷新状态。
 * </pre>
 */
@ActivityScope
public class JoinOrderPresenter extends BasePresenter<JoinOrderContract.Model, JoinOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public JoinOrderPresenter(JoinOrderContract.Model model, JoinOrderContract.View rootView) {
        super(model, rootView);
    }

    public void getJoinOrderList() {
        mRootView.onRefreshNoData();
    }

    public void getJoinOrderListMore() {
        mRootView.onLoadMoreNoData();
    }

    /**
     * Base teardown runs before the handler is dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
