/*
 * Builds the dependency graph for ScanActivity from AppComponent, ScanModule and the activity's
 * view; set both builder values, build, then inject.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.ScanModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ScanContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ScanActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ScanModule.class)
public interface ScanComponent {
    /**
     * Fills only fields declared for ScanActivity, so a subclass's own fields stay empty.
     */
    void inject(ScanActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * This instance satisfies ScanContract.View requests; null is rejected.
         */
        @BindsInstance
        Builder view(ScanContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if a setter was skipped.
         */
        ScanComponent build();
    }
}
