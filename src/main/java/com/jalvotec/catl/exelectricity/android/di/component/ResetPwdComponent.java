/*
 * Builds the dependency graph for ResetPwdActivity from AppComponent, ResetPwdModule and the
 * activity's view. Both setters are required before build, after which the component injects the
 * activity's fields.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.ResetPwdModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ResetPwdContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ResetPwdActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * This scope must match any scoped bindings in ResetPwdModule, or Dagger rejects the graph at
 * compile time.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = ResetPwdModule.class)
public interface ResetPwdComponent {
    /**
     * Pass the concrete activity. Only fields declared for this parameter type are injected.
     */
    void inject(ResetPwdActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * This instance becomes the ResetPwdContract.View seen by everything in the graph; null is
         * refused here.
         */
        @BindsInstance
        Builder view(ResetPwdContract.View view);

        /**
         * Only what AppComponent declares as provision methods can be used.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if the view or AppComponent is missing.
         */
        ResetPwdComponent build();
    }
}
