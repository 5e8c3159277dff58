/*
 * Creates the dependency graph for MainActivity from MainModule and AppComponent's exposed
 * provisions, with the MainContract.View bound from the builder.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.MainModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MainContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MainContract.View view);

        /**
         * This setter is required, because build() throws if no AppComponent was set, and a null
         * argument is rejected here.
         */
        Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
