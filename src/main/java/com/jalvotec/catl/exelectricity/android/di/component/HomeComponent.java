/*
 * Fragment-scoped Dagger component injecting HomeFragment from HomeModule and the exposed bindings
 * of the AppComponent it depends on.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jalvotec.catl.exelectricity.android.di.module.HomeModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.HomeContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = HomeModule.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as HomeContract.View; build() throws IllegalStateException unless this
         * and appComponent were set.
         */
        @BindsInstance
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
