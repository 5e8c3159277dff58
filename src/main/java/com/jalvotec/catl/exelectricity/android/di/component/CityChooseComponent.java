/*
 * Activity-scoped Dagger component that injects CityChooseActivity, combining CityChooseModule
 * with the exposed bindings of the AppComponent dependency.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.CityChooseModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.CityChooseContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.CityChooseActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = CityChooseModule.class)
public interface CityChooseComponent {
    void inject(CityChooseActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * This instance satisfies every request for CityChooseContract.View in the graph; build()
         * throws IllegalStateException if it or appComponent is unset.
         */
        @BindsInstance
        Builder view(CityChooseContract.View view);

        Builder appComponent(AppComponent appComponent);

        CityChooseComponent build();
    }
}
