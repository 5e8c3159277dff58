/*
 * Builds the dependency graph for StepSecondActivity from AppComponent, StepSecondModule and the
 * activity's view; both builder values come first, then build and inject.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.StepSecondModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.StepSecondContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.StepSecondActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StepSecondModule.class)
public interface StepSecondComponent {
    /**
     * Fills only fields declared for StepSecondActivity.
     */
    void inject(StepSecondActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this instance as StepSecondContract.View for the graph; null is rejected.
         */
        @BindsInstance
        Builder view(StepSecondContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either setter was skipped.
         */
        StepSecondComponent build();
    }
}
