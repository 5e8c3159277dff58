/*
 * Builds the dependency graph for SetReceiptActivity from AppComponent, SetReceiptModule and the
 * activity's view. The builder needs both values before build, and the built component then
 * injects the activity's fields.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.SetReceiptModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.SetReceiptContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.SetReceiptActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * This scope must match any scoped bindings in SetReceiptModule, or Dagger rejects the graph at
 * compile time.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = SetReceiptModule.class)
public interface SetReceiptComponent {
    /**
     * Pass the concrete activity. Only fields declared for this parameter type are injected.
     */
    void inject(SetReceiptActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies this instance wherever SetReceiptContract.View is requested; a null argument is
         * rejected.
         */
        @BindsInstance
        Builder view(SetReceiptContract.View view);

        /**
         * Bindings missing from AppComponent's provision methods are not visible here.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when the view or AppComponent was never set.
         */
        SetReceiptComponent build();
    }
}
