/*
 * Builds the dependency graph for RegisterActivity, joining AppComponent's exposed bindings with
 * RegisterModule and the activity's view. Set the view and AppComponent, call build, then inject
 * the activity.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.RegisterModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.RegisterContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.RegisterActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * This scope must match any scoped bindings in RegisterModule, or Dagger rejects the graph at
 * compile time.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = RegisterModule.class)
public interface RegisterComponent {
    /**
     * Pass the concrete activity. Only fields declared for this parameter type are injected.
     */
    void inject(RegisterActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies this instance wherever RegisterContract.View is requested in the graph; a null
         * argument is rejected.
         */
        @BindsInstance
        Builder view(RegisterContract.View view);

        /**
         * Bindings not exposed by AppComponent stay out of reach here.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when either setter was skipped.
         */
        RegisterComponent build();
    }
}
