/*
 * Builds the dependency graph for StepForthActivity from AppComponent, StepForthModule and the
 * activity's view; both builder values come first, then build and inject.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.StepForthModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.StepForthContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.StepForthActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StepForthModule.class)
public interface StepForthComponent {
    /**
     * Fills only fields declared for StepForthActivity.
     */
    void inject(StepForthActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this instance as StepForthContract.View for the graph; null is rejected.
         */
        @BindsInstance
        Builder view(StepForthContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either setter was skipped.
         */
        StepForthComponent build();
    }
}
