/*
 * Builds the dependency graph for SupplyReceiptActivity from AppComponent's exposed bindings,
 * SupplyReceiptModule and the activity's view. Callers set the view and AppComponent, call build,
 * and then inject the activity.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.SupplyReceiptModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.SupplyReceiptContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.SupplyReceiptActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * This scope must match any scoped bindings in SupplyReceiptModule, or Dagger rejects the graph at
 * compile time.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = SupplyReceiptModule.class)
public interface SupplyReceiptComponent {
    /**
     * Pass the concrete activity. Only fields declared for this parameter type are injected.
     */
    void inject(SupplyReceiptActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes this instance injectable as SupplyReceiptContract.View throughout the graph; a
         * null argument fails here.
         */
        @BindsInstance
        Builder view(SupplyReceiptContract.View view);

        /**
         * Only AppComponent's declared provision methods are reachable.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when the view or AppComponent is missing.
         */
        SupplyReceiptComponent build();
    }
}
