/*
 * Activity-scoped Dagger component that fills EditReceiptHeaderActivity's injected fields using
 * EditReceiptHeaderModule and the exposed bindings of its AppComponent dependency.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.EditReceiptHeaderModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.EditReceiptHeaderContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.EditReceiptHeaderActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = EditReceiptHeaderModule.class)
public interface EditReceiptHeaderComponent {
    void inject(EditReceiptHeaderActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this instance as EditReceiptHeaderContract.View for the module's providers; both
         * setters are required, or build() throws IllegalStateException.
         */
        @BindsInstance
        Builder view(EditReceiptHeaderContract.View view);

        Builder appComponent(AppComponent appComponent);

        EditReceiptHeaderComponent build();
    }
}
