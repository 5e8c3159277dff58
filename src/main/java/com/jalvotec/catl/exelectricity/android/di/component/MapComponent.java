/*
 * Resolves MapActivity's injected dependencies from MapModule and the provisions AppComponent
 * exposes, binding the MapContract.View passed to the builder.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.MapModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MapContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MapActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MapModule.class)
public interface MapComponent {
    void inject(MapActivity activity);

    /**
     * Set view and appComponent before build(), since any unset one makes build() throw
     * IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MapContract.View view);

        Builder appComponent(AppComponent appComponent);

        MapComponent build();
    }
}
