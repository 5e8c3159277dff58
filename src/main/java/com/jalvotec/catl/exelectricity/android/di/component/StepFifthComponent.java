/*
 * Builds the dependency graph for StepFifthActivity from AppComponent, StepFifthModule and the
 * activity's view; both builder values come first, then build and inject.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.StepFifthModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.StepFifthContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.StepFifthActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StepFifthModule.class)
public interface StepFifthComponent {
    /**
     * Fills only fields declared for StepFifthActivity.
     */
    void inject(StepFifthActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this instance as StepFifthContract.View for the graph; null is rejected.
         */
        @BindsInstance
        Builder view(StepFifthContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either setter was skipped.
         */
        StepFifthComponent build();
    }
}
