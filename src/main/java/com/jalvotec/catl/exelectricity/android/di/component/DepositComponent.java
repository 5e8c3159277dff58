/*
 * Activity-scoped Dagger component that injects DepositActivity with DepositModule's bindings and
 * those exposed by the AppComponent dependency.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.DepositModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.DepositContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.DepositActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = DepositModule.class)
public interface DepositComponent {
    void inject(DepositActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies DepositContract.View to the graph; build() throws IllegalStateException unless
         * this and appComponent(...) were both set.
         */
        @BindsInstance
        Builder view(DepositContract.View view);

        Builder appComponent(AppComponent appComponent);

        DepositComponent build();
    }
}
