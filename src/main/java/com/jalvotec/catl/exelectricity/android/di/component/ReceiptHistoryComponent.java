/*
 * Resolves ReceiptHistoryActivity's injected fields through ReceiptHistoryModule, AppComponent's
 * exposed provisions and the ReceiptHistoryContract.View bound from the builder.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.ReceiptHistoryModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ReceiptHistoryContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ReceiptHistoryActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * This scope must match any scoped bindings in ReceiptHistoryModule, or Dagger rejects the graph at
 * compile time.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = ReceiptHistoryModule.class)
public interface ReceiptHistoryComponent {
    /**
     * Pass the concrete activity. Only fields declared for this parameter type are injected.
     */
    void inject(ReceiptHistoryActivity activity);

    /**
     * Call view() and appComponent() in either order, then build(); omitting either makes build()
     * throw IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ReceiptHistoryContract.View view);

        /**
         * Only bindings that AppComponent exposes as provision methods are reachable, and a null
         * argument is rejected.
         */
        Builder appComponent(AppComponent appComponent);

        ReceiptHistoryComponent build();
    }
}
