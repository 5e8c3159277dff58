/*
 * Creates the dependency graph for JoinDetailActivity from JoinDetailModule, AppComponent's
 * exposed provisions and a caller-supplied JoinDetailContract.View. Inject then sets the
 * activity's @Inject fields from it.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.JoinDetailModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.JoinDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope makes each scoped binding in JoinDetailModule a single instance per built
 * component, so those objects live as long as the component instance that build() returned.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = JoinDetailModule.class)
public interface JoinDetailComponent {
    void inject(JoinDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(JoinDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        JoinDetailComponent build();
    }
}
