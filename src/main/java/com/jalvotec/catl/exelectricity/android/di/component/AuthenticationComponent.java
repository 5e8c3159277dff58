/*
 * Activity-scoped Dagger component injecting AuthenticationActivity from AuthenticationModule and
 * the bindings exposed by its AppComponent dependency.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.AuthenticationModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.AuthenticationContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.AuthenticationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AuthenticationModule.class)
public interface AuthenticationComponent {
    void inject(AuthenticationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view is bound as AuthenticationContract.View for the whole graph; omitting it
         * or appComponent(...) makes build() throw IllegalStateException.
         */
        @BindsInstance
        Builder view(AuthenticationContract.View view);

        Builder appComponent(AppComponent appComponent);

        AuthenticationComponent build();
    }
}
