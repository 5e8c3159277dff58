/*
 * Supplies PersonalInfoActivity's dependencies by combining PersonalInfoModule, the provisions
 * AppComponent exposes and the PersonalInfoContract.View the builder binds.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.PersonalInfoModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.PersonalInfoContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.PersonalInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * This scope must match any scoped bindings in PersonalInfoModule, or Dagger rejects the graph at
 * compile time.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = PersonalInfoModule.class)
public interface PersonalInfoComponent {
    /**
     * Pass the concrete activity. Only fields declared for this parameter type are injected.
     */
    void inject(PersonalInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view as an instance lets module providers depend on
         * PersonalInfoContract.View, and a null argument throws NullPointerException here.
         */
        @BindsInstance
        Builder view(PersonalInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if a setter was skipped, and each call yields a new graph
         * with its own scoped instances.
         */
        PersonalInfoComponent build();
    }
}
