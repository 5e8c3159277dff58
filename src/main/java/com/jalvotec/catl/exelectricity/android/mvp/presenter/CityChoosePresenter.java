/*
 * Only wires the city-choice view and model into the base presenter through injection for the
 * activity's scope. It issues no requests of its own.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.mvp.contract.CityChooseContract;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 城市选择（页面不经 presenter 请求数据）
 * </pre>
 */
@ActivityScope
public class CityChoosePresenter extends BasePresenter<CityChooseContract.Model, CityChooseContract.View> {

    @Inject
    public CityChoosePresenter(CityChooseContract.Model model, CityChooseContract.View rootView) {
        super(model, rootView);
    }
}
