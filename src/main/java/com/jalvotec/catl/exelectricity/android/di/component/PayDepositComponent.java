/*
 * Injects PayDepositActivity using PayDepositModule, AppComponent's exposed provisions and a
 * PayDepositContract.View bound through the builder.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.PayDepositModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.PayDepositContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.PayDepositActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayDepositModule.class)
public interface PayDepositComponent {
    void inject(PayDepositActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PayDepositContract.View view);

        /**
         * Dependencies reach this graph from AppComponent only through its provision methods, and
         * build() throws if no AppComponent was set.
         */
        Builder appComponent(AppComponent appComponent);

        PayDepositComponent build();
    }
}
