/*
 * Produces ManageVerifyActivity's dependencies by combining ManageVerifyModule with AppComponent's
 * exposed provisions and the ManageVerifyContract.View that the builder binds.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.ManageVerifyModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ManageVerifyContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ManageVerifyActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * This scope must match any scoped bindings in ManageVerifyModule, or Dagger rejects the graph at
 * compile time.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = ManageVerifyModule.class)
public interface ManageVerifyComponent {
    /**
     * Pass the concrete activity. Only fields declared for this parameter type are injected.
     */
    void inject(ManageVerifyActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ManageVerifyContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Each call returns a new graph with its own cached scoped objects.
         */
        ManageVerifyComponent build();
    }
}
