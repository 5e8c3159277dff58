/*
 * Presenter for the score screen that only hands its injected model and view to BasePresenter; it
 * issues no requests and adds no state or callbacks of its own.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ScoreContract;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 积分（页面不经 presenter 请求数据）
 * </pre>
 */
@ActivityScope
public class ScorePresenter extends BasePresenter<ScoreContract.Model, ScoreContract.View> {

    @Inject
    public ScorePresenter(ScoreContract.Model model, ScoreContract.View rootView) {
        super(model, rootView);
    }
}
