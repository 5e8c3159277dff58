/*
 * Wires MallFragment's injected fields from MallModule, AppComponent's exposed provisions and a
 * caller-supplied MallContract.View.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jalvotec.catl.exelectricity.android.di.module.MallModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MallContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.MallFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope means scoped bindings in MallModule must carry the same annotation, and each of
 * them is created once per built component.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = MallModule.class)
public interface MallComponent {
    void inject(MallFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MallContract.View view);

        Builder appComponent(AppComponent appComponent);

        MallComponent build();
    }
}
