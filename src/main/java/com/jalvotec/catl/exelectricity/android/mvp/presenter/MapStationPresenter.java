/*
 * Links the injected model and view through BasePresenter and adds no members of its own;
 * FragmentScope makes Dagger share one instance within a fragment component.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MapStationContract;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 地图换电站（页面不经 presenter 请求数据）
 * </pre>
 */
@FragmentScope
public class MapStationPresenter extends BasePresenter<MapStationContract.Model, MapStationContract.View> {

    /**
     * Dagger calls this constructor with the contract's model and view from the component's
     * bindings.
     */
    @Inject
    public MapStationPresenter(MapStationContract.Model model, MapStationContract.View rootView) {
        super(model, rootView);
    }
}
