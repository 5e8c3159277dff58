/*
 * Injects OrderDetailActivity's fields from OrderDetailModule, AppComponent's exposed provisions
 * and the OrderDetailContract.View bound as an instance.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.OrderDetailModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.OrderDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.OrderDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope ties each scoped OrderDetailModule binding to one built component, and Dagger
 * rejects bindings scoped with any other scope at compile time.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderDetailModule.class)
public interface OrderDetailComponent {
    void inject(OrderDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderDetailComponent build();
    }
}
