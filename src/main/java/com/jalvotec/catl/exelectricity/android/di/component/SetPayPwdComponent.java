/*
 * Builds the dependency graph for SetPayPwdActivity, combining AppComponent's exposed bindings,
 * SetPayPwdModule and the activity's view. Callers set the view and AppComponent, call build, and
 * pass the activity to inject.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.SetPayPwdModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.SetPayPwdContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.SetPayPwdActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * This scope must match any scoped bindings in SetPayPwdModule, or Dagger rejects the graph at
 * compile time.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = SetPayPwdModule.class)
public interface SetPayPwdComponent {
    /**
     * Pass the concrete activity. Only fields declared for this parameter type are injected.
     */
    void inject(SetPayPwdActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes this instance the SetPayPwdContract.View for the whole graph; passing null fails
         * at this call.
         */
        @BindsInstance
        Builder view(SetPayPwdContract.View view);

        /**
         * Only AppComponent's declared provision methods reach this graph.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either setter was not called.
         */
        SetPayPwdComponent build();
    }
}
