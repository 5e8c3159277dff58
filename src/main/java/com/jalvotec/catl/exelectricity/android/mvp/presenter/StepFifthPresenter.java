/*
 * Presenter for the swap-in-progress and swap-result screens; it only passes the injected model
 * and view to BasePresenter and defines no requests, fields or cleanup.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.mvp.contract.StepFifthContract;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 换电中 / 换电结果（页面不经 presenter 请求数据）
 * </pre>
 */
@ActivityScope
public class StepFifthPresenter extends BasePresenter<StepFifthContract.Model, StepFifthContract.View> {

    @Inject
    public StepFifthPresenter(StepFifthContract.Model model, StepFifthContract.View rootView) {
        super(model, rootView);
    }
}
