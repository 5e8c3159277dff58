/*
 * Activity-scoped Dagger component injecting ComboActivity from ComboModule plus the bindings
 * exposed by its AppComponent dependency.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.ComboModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ComboContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ComboActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ComboModule.class)
public interface ComboComponent {
    void inject(ComboActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as ComboContract.View; both builder setters must run before build(), or
         * it throws IllegalStateException.
         */
        @BindsInstance
        Builder view(ComboContract.View view);

        Builder appComponent(AppComponent appComponent);

        ComboComponent build();
    }
}
