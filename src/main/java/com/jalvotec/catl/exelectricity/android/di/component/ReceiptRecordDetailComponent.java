/*
 * Builds the dependency graph for ReceiptRecordDetailActivity from the bindings AppComponent
 * exposes, ReceiptRecordDetailModule and the screen's own view. Callers set the view and
 * AppComponent on the builder, call build, and then hand the activity to inject.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.ReceiptRecordDetailModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ReceiptRecordDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ReceiptRecordDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * This scope must match any scoped bindings in ReceiptRecordDetailModule, or Dagger rejects the graph at
 * compile time.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = ReceiptRecordDetailModule.class)
public interface ReceiptRecordDetailComponent {
    /**
     * Pass the concrete activity. Only fields declared for this parameter type are injected.
     */
    void inject(ReceiptRecordDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes this view instance injectable as ReceiptRecordDetailContract.View for the rest of
         * the graph; a null argument is rejected here.
         */
        @BindsInstance
        Builder view(ReceiptRecordDetailContract.View view);

        /**
         * Only provision methods declared on AppComponent are reachable from this graph.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either setter was skipped.
         */
        ReceiptRecordDetailComponent build();
    }
}
