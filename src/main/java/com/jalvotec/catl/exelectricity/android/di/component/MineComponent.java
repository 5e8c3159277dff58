/*
 * Injects MineFragment's fields from MineModule and AppComponent's exposed provisions, with the
 * MineContract.View bound as an instance.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jalvotec.catl.exelectricity.android.di.module.MineModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MineContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.MineFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MineModule.class)
public interface MineComponent {
    void inject(MineFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MineContract.View view);

        /**
         * Dependencies not declared as AppComponent provision methods cannot be reached here, and
         * build() throws if this is never called.
         */
        Builder appComponent(AppComponent appComponent);

        MineComponent build();
    }
}
