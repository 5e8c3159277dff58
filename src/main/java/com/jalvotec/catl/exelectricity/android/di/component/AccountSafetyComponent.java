/*
 * Activity-scoped Dagger component that injects AccountSafetyActivity from AccountSafetyModule's
 * bindings plus those exposed by the AppComponent it depends on.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.AccountSafetyModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.AccountSafetyContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.AccountSafetyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AccountSafetyModule.class)
public interface AccountSafetyComponent {
    void inject(AccountSafetyActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Both view(...) and appComponent(...) must be called before build(); Dagger's generated
         * builder throws IllegalStateException when either is missing.
         */
        @BindsInstance
        Builder view(AccountSafetyContract.View view);

        Builder appComponent(AppComponent appComponent);

        AccountSafetyComponent build();
    }
}
