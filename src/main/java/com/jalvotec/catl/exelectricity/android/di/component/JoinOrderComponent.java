/*
 * Provides JoinOrderActivity's dependencies by merging JoinOrderModule with what AppComponent
 * exposes. The JoinOrderContract.View is not constructed here but handed in through the builder.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.JoinOrderModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinOrderContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.JoinOrderActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = JoinOrderModule.class)
public interface JoinOrderComponent {
    void inject(JoinOrderActivity activity);

    /**
     * Call view() and appComponent() in any order, then build(); the generated builder checks that
     * both were set and throws IllegalStateException otherwise.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(JoinOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        JoinOrderComponent build();
    }
}
