/*
 * Supplies JoinOrderDetailActivity's injected fields from JoinOrderDetailModule, AppComponent's
 * exposed provisions and a bound JoinOrderDetailContract.View, in a graph that lives as long as
 * the built component.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.JoinOrderDetailModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinOrderDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.JoinOrderDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = JoinOrderDetailModule.class)
public interface JoinOrderDetailComponent {
    void inject(JoinOrderDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(JoinOrderDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        JoinOrderDetailComponent build();
    }
}
