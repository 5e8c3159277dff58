/*
 * Wires OrderLeaseFragment to OrderLeaseModule and AppComponent's exposed provisions, binding an
 * OrderLeaseContract.View parameterized with LeaseOrderBean.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jalvotec.catl.exelectricity.android.di.module.OrderLeaseModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.OrderLeaseContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.LeaseOrderBean;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.OrderLeaseFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = OrderLeaseModule.class)
public interface OrderLeaseComponent {
    void inject(OrderLeaseFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The type argument is part of the binding key, so consumers must request
         * OrderLeaseContract.View<LeaseOrderBean> exactly; a raw View request fails at compile
         * time.
         */
        @BindsInstance
        Builder view(OrderLeaseContract.View<LeaseOrderBean> view);

        Builder appComponent(AppComponent appComponent);

        OrderLeaseComponent build();
    }
}
