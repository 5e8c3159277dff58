/*
 * Builds the dependency graph for WalletFragment from AppComponent, WalletModule and the
 * fragment's view; set both builder values, build, then inject.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jalvotec.catl.exelectricity.android.di.module.WalletModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.WalletContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.WalletFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = WalletModule.class)
public interface WalletComponent {
    /**
     * Injects only fields declared for WalletFragment, not a subclass's extra fields.
     */
    void inject(WalletFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds this instance as WalletContract.View; a null argument fails here.
         */
        @BindsInstance
        Builder view(WalletContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when either setter is missing.
         */
        WalletComponent build();
    }
}
