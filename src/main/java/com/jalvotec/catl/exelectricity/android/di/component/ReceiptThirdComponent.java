/*
 * Builds the dependency graph for ReceiptThirdFragment from AppComponent, ReceiptThirdModule and
 * the fragment's view. The builder takes the view and AppComponent, and build must come after
 * both; the resulting component injects the fragment.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jalvotec.catl.exelectricity.android.di.module.ReceiptThirdModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ReceiptThirdContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.ReceiptThirdFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * This is fragment scope. Scoped bindings in ReceiptThirdModule must use it too, or compilation fails.
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = ReceiptThirdModule.class)
public interface ReceiptThirdComponent {
    /**
     * Pass the concrete fragment. Only fields declared for this parameter type are injected.
     */
    void inject(ReceiptThirdFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds this exact instance as ReceiptThirdContract.View for the whole graph; passing null
         * fails at this call.
         */
        @BindsInstance
        Builder view(ReceiptThirdContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if a required setter was not called.
         */
        ReceiptThirdComponent build();
    }
}
