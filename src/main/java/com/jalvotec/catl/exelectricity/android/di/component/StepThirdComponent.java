/*
 * Builds the dependency graph for StepThirdActivity from AppComponent, StepThirdModule and the
 * activity's view; both builder values come first, then build and inject.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.StepThirdModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.StepThirdContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.StepThirdActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StepThirdModule.class)
public interface StepThirdComponent {
    /**
     * Fills only fields declared for StepThirdActivity.
     */
    void inject(StepThirdActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this instance as StepThirdContract.View for the graph; null is rejected.
         */
        @BindsInstance
        Builder view(StepThirdContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either setter was skipped.
         */
        StepThirdComponent build();
    }
}
