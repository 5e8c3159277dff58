/*
 * Builds the dependency graph for StepFirstActivity from AppComponent, StepFirstModule and the
 * activity's view; both builder values come first, then build and inject.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.StepFirstModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.StepFirstContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.StepFirstActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StepFirstModule.class)
public interface StepFirstComponent {
    /**
     * Fills only fields declared for StepFirstActivity.
     */
    void inject(StepFirstActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this instance as StepFirstContract.View for the graph; null is rejected.
         */
        @BindsInstance
        Builder view(StepFirstContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either setter was skipped.
         */
        StepFirstComponent build();
    }
}
