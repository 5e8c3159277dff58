/*
 * Builds the fragment-scoped graph that injects MapStationFragment from MapStationModule,
 * AppComponent's exposed provisions and the MapStationContract.View given to the builder.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.jalvotec.catl.exelectricity.android.di.module.MapStationModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MapStationContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.MapStationFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MapStationModule.class)
public interface MapStationComponent {
    /**
     * Injection targets the declared MapStationFragment type, so fields declared only in a
     * subclass passed here stay unset.
     */
    void inject(MapStationFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MapStationContract.View view);

        Builder appComponent(AppComponent appComponent);

        MapStationComponent build();
    }
}
