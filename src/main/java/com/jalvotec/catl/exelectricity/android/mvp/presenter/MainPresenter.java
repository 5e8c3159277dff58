/*
 * Binds the injected model and view for the main page and starts no requests, so the page loads
 * its own data outside this presenter.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MainContract;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 主页（页面不经 presenter 请求数据）
 * </pre>
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }
}
