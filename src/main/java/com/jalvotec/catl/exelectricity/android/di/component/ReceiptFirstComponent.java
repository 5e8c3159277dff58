/*
 * Builds the graph that injects ReceiptFirstFragment from ReceiptFirstModule, AppComponent's
 * exposed provisions and the ReceiptFirstContract.View supplied to the builder.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jalvotec.catl.exelectricity.android.di.module.ReceiptFirstModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ReceiptFirstContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.ReceiptFirstFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * This is fragment scope. Scoped bindings in ReceiptFirstModule must use it too, or compilation fails.
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = ReceiptFirstModule.class)
public interface ReceiptFirstComponent {
    /**
     * Pass the concrete fragment. Only fields declared for this parameter type are injected.
     */
    void inject(ReceiptFirstFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view is a bound instance, so providers in ReceiptFirstModule can take
         * ReceiptFirstContract.View as a parameter; passing null throws NullPointerException.
         */
        @BindsInstance
        Builder view(ReceiptFirstContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires view and appComponent to be set first, or it throws IllegalStateException.
         */
        ReceiptFirstComponent build();
    }
}
