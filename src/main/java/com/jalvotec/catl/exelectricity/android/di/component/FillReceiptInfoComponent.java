/*
 * Activity-scoped Dagger component that injects FillReceiptInfoActivity from FillReceiptInfoModule
 * together with the bindings of the AppComponent it depends on.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.FillReceiptInfoModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.FillReceiptInfoContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.FillReceiptInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = FillReceiptInfoModule.class)
public interface FillReceiptInfoComponent {
    void inject(FillReceiptInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the caller's view the graph's FillReceiptInfoContract.View; build() throws
         * IllegalStateException if it or appComponent(...) was not called.
         */
        @BindsInstance
        Builder view(FillReceiptInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        FillReceiptInfoComponent build();
    }
}
