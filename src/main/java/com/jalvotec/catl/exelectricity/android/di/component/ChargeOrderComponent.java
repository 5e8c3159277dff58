/*
 * Fragment-scoped Dagger component that injects ChargeOrderFragment from ChargeOrderModule and the
 * bindings exposed by the AppComponent it depends on.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jalvotec.catl.exelectricity.android.di.module.ChargeOrderModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ChargeOrderContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.ChargeOrderFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = ChargeOrderModule.class)
public interface ChargeOrderComponent {
    void inject(ChargeOrderFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The given view is bound as ChargeOrderContract.View; call this and appComponent(...)
         * before build(), which otherwise throws IllegalStateException.
         */
        @BindsInstance
        Builder view(ChargeOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChargeOrderComponent build();
    }
}
