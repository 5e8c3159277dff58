/*
 * Assembles the Dagger graph for InviteActivity from InviteModule bindings, the provisions
 * AppComponent exposes, and the caller's InviteContract.View. One inject call then fills the
 * activity's injected fields from that graph.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.InviteModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.InviteContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.InviteActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InviteModule.class)
public interface InviteComponent {
    void inject(InviteActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Dagger's generated builder throws on a null view, and build() fails if view() was never
         * called.
         */
        @BindsInstance
        Builder view(InviteContract.View view);

        Builder appComponent(AppComponent appComponent);

        InviteComponent build();
    }
}
