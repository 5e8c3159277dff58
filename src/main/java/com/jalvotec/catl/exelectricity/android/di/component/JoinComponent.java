/*
 * Wires JoinActivity's injected fields from JoinModule and the provisions AppComponent exposes,
 * with the JoinContract.View supplied at build time as a bound instance.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.JoinModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.JoinActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = JoinModule.class)
public interface JoinComponent {
    void inject(JoinActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(JoinContract.View view);

        /**
         * Only bindings that AppComponent declares as provision methods reach this graph, and
         * build() throws if this setter was skipped.
         */
        Builder appComponent(AppComponent appComponent);

        JoinComponent build();
    }
}
