/*
 * Assembles the graph for ModifyPayPwdActivity from ModifyPayPwdModule bindings, the provisions
 * AppComponent exposes, and the ModifyPayPwdContract.View supplied to the builder.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.ModifyPayPwdModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ModifyPayPwdContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ModifyPayPwdActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * This scope must match any scoped bindings in ModifyPayPwdModule, or Dagger rejects the graph at
 * compile time.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = ModifyPayPwdModule.class)
public interface ModifyPayPwdComponent {
    /**
     * Pass the concrete activity. Only fields declared for this parameter type are injected.
     */
    void inject(ModifyPayPwdActivity activity);

    /**
     * view() and appComponent() may be called in either order but both before build(), which
     * throws IllegalStateException for a missing one.
     */
    @Component.Builder
    interface Builder {
        /**
         * A null view throws NullPointerException here.
         */
        @BindsInstance
        Builder view(ModifyPayPwdContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Returns a new graph on every call.
         */
        ModifyPayPwdComponent build();
    }
}
