/*
 * Wires LeaseBatteryActivity to LeaseBatteryModule and to the provisions AppComponent exposes,
 * with the LeaseBatteryContract.View supplied through the builder.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.LeaseBatteryModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.LeaseBatteryContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.LeaseBatteryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LeaseBatteryModule.class)
public interface LeaseBatteryComponent {
    void inject(LeaseBatteryActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LeaseBatteryContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Each call returns a fresh graph, so ActivityScope-scoped bindings are cached per
         * returned instance and not shared across builds.
         */
        LeaseBatteryComponent build();
    }
}
