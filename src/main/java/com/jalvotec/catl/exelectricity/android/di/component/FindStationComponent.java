/*
 * Fragment-scoped Dagger component that injects FindStationFragment using FindStationModule plus
 * the bindings exposed by its AppComponent dependency.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jalvotec.catl.exelectricity.android.di.module.FindStationModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.FindStationContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.FindStationFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = FindStationModule.class)
public interface FindStationComponent {
    void inject(FindStationFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view as FindStationContract.View; both this and appComponent(...) must
         * be set, or build() throws IllegalStateException.
         */
        @BindsInstance
        Builder view(FindStationContract.View view);

        Builder appComponent(AppComponent appComponent);

        FindStationComponent build();
    }
}
