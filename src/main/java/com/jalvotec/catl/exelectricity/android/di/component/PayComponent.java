/*
 * Creates PayActivity's dependency graph from PayModule and the provisions AppComponent exposes,
 * with the PayContract.View handed to the builder.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.PayModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.PayContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.PayActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayModule.class)
public interface PayComponent {
    void inject(PayActivity activity);

    /**
     * Both setters are required before build(): a skipped one throws IllegalStateException, and a
     * null argument throws NullPointerException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PayContract.View view);

        Builder appComponent(AppComponent appComponent);

        PayComponent build();
    }
}
