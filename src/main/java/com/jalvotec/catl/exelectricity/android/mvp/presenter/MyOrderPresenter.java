/*
 * Binds the injected model and view for the my-orders page and sends no requests, leaving loading
 * to the fragments inside it.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MyOrderContract;

import javax.inject.Inject;

/**
 * 我的订单：页面本身不发请求，两个页签的 Fragment 各自加载
 */
@ActivityScope
public class MyOrderPresenter extends BasePresenter<MyOrderContract.Model, MyOrderContract.View> {

    @Inject
    public MyOrderPresenter(MyOrderContract.Model model, MyOrderContract.View rootView) {
        super(model, rootView);
    }
}
