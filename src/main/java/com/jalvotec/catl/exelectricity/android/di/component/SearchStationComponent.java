/*
 * Builds the dependency graph for SearchStationActivity from AppComponent, SearchStationModule and
 * the activity's view; the builder needs both values before build, then the component injects the
 * activity.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.SearchStationModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.SearchStationContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.SearchStationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchStationModule.class)
public interface SearchStationComponent {
    /**
     * Only fields declared for SearchStationActivity are filled.
     */
    void inject(SearchStationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Every request for SearchStationContract.View in this graph gets this instance; null is
         * refused.
         */
        @BindsInstance
        Builder view(SearchStationContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if a setter was skipped.
         */
        SearchStationComponent build();
    }
}
