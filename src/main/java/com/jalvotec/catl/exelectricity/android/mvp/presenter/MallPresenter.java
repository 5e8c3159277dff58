/*
 * Binds the injected model and view for the points fragment and starts no requests, so the
 * fragment fetches its own data outside this presenter.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MallContract;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 积分（页面不经 presenter 请求数据）
 * </pre>
 */
@FragmentScope
public class MallPresenter extends BasePresenter<MallContract.Model, MallContract.View> {

    @Inject
    public MallPresenter(MallContract.Model model, MallContract.View rootView) {
        super(model, rootView);
    }
}
