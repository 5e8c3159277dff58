/*
 * Builds the dependency graph for TrafficDetailActivity from AppComponent, TrafficDetailModule and
 * the activity's view; the builder needs both values before build, then the component injects the
 * activity.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.TrafficDetailModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.TrafficDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.TrafficDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TrafficDetailModule.class)
public interface TrafficDetailComponent {
    /**
     * Only fields declared for TrafficDetailActivity are filled.
     */
    void inject(TrafficDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Every TrafficDetailContract.View request in this graph gets this instance; null is
         * refused.
         */
        @BindsInstance
        Builder view(TrafficDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if a setter was skipped.
         */
        TrafficDetailComponent build();
    }
}
