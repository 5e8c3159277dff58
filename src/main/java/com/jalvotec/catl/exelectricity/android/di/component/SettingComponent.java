/*
 * Builds the dependency graph for SettingActivity from the bindings AppComponent exposes,
 * SettingModule and the activity's view. Set the view and AppComponent on the builder, build, then
 * inject the activity.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.SettingModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.SettingContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.SettingActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * This scope must match any scoped bindings in SettingModule, or Dagger rejects the graph at
 * compile time.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = SettingModule.class)
public interface SettingComponent {
    /**
     * Pass the concrete activity. Only fields declared for this parameter type are injected.
     */
    void inject(SettingActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * This instance is what the graph hands out as SettingContract.View; null is refused.
         */
        @BindsInstance
        Builder view(SettingContract.View view);

        /**
         * Only provision methods declared on AppComponent can be used.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if a required setter was skipped.
         */
        SettingComponent build();
    }
}
