/*
 * Injects LoginActivity's fields using LoginModule, the provisions AppComponent exposes and the
 * LoginContract.View passed to the builder.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.LoginModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.LoginContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.LoginActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * This scope must match any scoped bindings in LoginModule, or Dagger rejects the graph at
 * compile time.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = LoginModule.class)
public interface LoginComponent {
    /**
     * Pass the concrete activity. Only fields declared for this parameter type are injected.
     */
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so anything in this graph can depend on
         * LoginContract.View; passing null throws NullPointerException in the generated builder.
         */
        @BindsInstance
        Builder view(LoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either setter was skipped.
         */
        LoginComponent build();
    }
}
