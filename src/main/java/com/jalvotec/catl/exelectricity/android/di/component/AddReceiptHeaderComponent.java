/*
 * Activity-scoped Dagger component that fills AddReceiptHeaderActivity's injected fields using
 * AddReceiptHeaderModule together with the exposed bindings of the AppComponent dependency.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.AddReceiptHeaderModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.AddReceiptHeaderContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.AddReceiptHeaderActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AddReceiptHeaderModule.class)
public interface AddReceiptHeaderComponent {
    void inject(AddReceiptHeaderActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes a graph binding, so anything requesting
         * AddReceiptHeaderContract.View gets this instance; build() throws IllegalStateException
         * if it or appComponent is unset.
         */
        @BindsInstance
        Builder view(AddReceiptHeaderContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddReceiptHeaderComponent build();
    }
}
