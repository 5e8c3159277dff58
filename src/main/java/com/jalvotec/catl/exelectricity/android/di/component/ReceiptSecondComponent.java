/*
 * Builds the dependency graph for ReceiptSecondFragment from AppComponent's exposed bindings,
 * ReceiptSecondModule and the fragment's view. Both builder setters must be called before build,
 * and the built component then fills the fragment's fields through inject.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jalvotec.catl.exelectricity.android.di.module.ReceiptSecondModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ReceiptSecondContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.ReceiptSecondFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * This is fragment scope. Scoped bindings in ReceiptSecondModule must use it too, or compilation fails.
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = ReceiptSecondModule.class)
public interface ReceiptSecondComponent {
    /**
     * Pass the concrete fragment. Only fields declared for this parameter type are injected.
     */
    void inject(ReceiptSecondFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Other bindings in this graph can request ReceiptSecondContract.View and receive this
         * instance; null is refused.
         */
        @BindsInstance
        Builder view(ReceiptSecondContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when the view or AppComponent was never set.
         */
        ReceiptSecondComponent build();
    }
}
