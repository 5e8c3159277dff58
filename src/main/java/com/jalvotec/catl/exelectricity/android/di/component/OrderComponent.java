/*
 * Resolves OrderActivity's dependencies through OrderModule and the provisions AppComponent
 * exposes, binding the OrderContract.View given to the builder.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.OrderModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.OrderContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.OrderActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderModule.class)
public interface OrderComponent {
    void inject(OrderActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderContract.View view);

        /**
         * build() throws IllegalStateException if this was never called, and a null argument is
         * rejected at once.
         */
        Builder appComponent(AppComponent appComponent);

        OrderComponent build();
    }
}
