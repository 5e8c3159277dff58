/*
 * Activity-scoped Dagger component that injects BatteryDetailActivity, resolving dependencies from
 * BatteryDetailModule and from the AppComponent it depends on.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.BatteryDetailModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.BatteryDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.BatteryDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = BatteryDetailModule.class)
public interface BatteryDetailComponent {
    void inject(BatteryDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes this view instance available to the module's providers as
         * BatteryDetailContract.View; both setters are required, or build() throws
         * IllegalStateException.
         */
        @BindsInstance
        Builder view(BatteryDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        BatteryDetailComponent build();
    }
}
