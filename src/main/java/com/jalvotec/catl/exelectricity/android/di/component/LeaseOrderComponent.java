/*
 * Sets up injection for LeaseOrderActivity from LeaseOrderModule and AppComponent's exposed
 * provisions, binding a LeaseOrderContract.View parameterized with LeaseOrderBean.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.LeaseOrderModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.LeaseOrderContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.LeaseOrderBean;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.LeaseOrderActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LeaseOrderModule.class)
public interface LeaseOrderComponent {
    void inject(LeaseOrderActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Dagger keys include type arguments, so only requests for
         * LeaseOrderContract.View<LeaseOrderBean> resolve to this instance. A raw or differently
         * parameterized View request is reported as missing at compile time.
         */
        @BindsInstance
        Builder view(LeaseOrderContract.View<LeaseOrderBean> view);

        Builder appComponent(AppComponent appComponent);

        LeaseOrderComponent build();
    }
}
