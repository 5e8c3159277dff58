/*
 * Supplies MyOrderActivity's dependencies from MyOrderModule and the provisions AppComponent
 * exposes, with a MyOrderContract.View bound through the builder.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.MyOrderModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MyOrderContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MyOrderActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyOrderModule.class)
public interface MyOrderComponent {
    void inject(MyOrderActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyOrderComponent build();
    }
}
