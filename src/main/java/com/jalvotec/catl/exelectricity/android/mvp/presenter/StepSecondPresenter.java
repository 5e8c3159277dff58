/*
 * Presenter for the plate verification result screen; it only forwards the injected model and view
 * to BasePresenter and has no requests, error handler or cleanup of its own.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.mvp.contract.StepSecondContract;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 车牌认证结果（页面不经 presenter 请求数据）
 * </pre>
 */
@ActivityScope
public class StepSecondPresenter extends BasePresenter<StepSecondContract.Model, StepSecondContract.View> {

    @Inject
    public StepSecondPresenter(StepSecondContract.Model model, StepSecondContract.View rootView) {
        super(model, rootView);
    }
}
