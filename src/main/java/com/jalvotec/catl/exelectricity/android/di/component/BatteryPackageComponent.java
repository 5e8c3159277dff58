/*
 * Activity-scoped Dagger component that injects BatteryPackageActivity with BatteryPackageModule's
 * bindings plus those exposed by the AppComponent dependency.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.BatteryPackageModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.BatteryPackageContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.BatteryPackageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = BatteryPackageModule.class)
public interface BatteryPackageComponent {
    void inject(BatteryPackageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view supplied here is what the graph hands out for BatteryPackageContract.View;
         * build() throws IllegalStateException if it or appComponent is missing.
         */
        @BindsInstance
        Builder view(BatteryPackageContract.View view);

        Builder appComponent(AppComponent appComponent);

        BatteryPackageComponent build();
    }
}
