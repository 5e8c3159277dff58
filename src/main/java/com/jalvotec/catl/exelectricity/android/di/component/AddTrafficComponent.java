/*
 * Activity-scoped Dagger component that injects AddTrafficActivity, drawing on AddTrafficModule
 * and on whatever the AppComponent dependency exposes.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.AddTrafficModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.AddTrafficContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.AddTrafficActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AddTrafficModule.class)
public interface AddTrafficComponent {
    void inject(AddTrafficActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied view instance into the graph; build() fails with
         * IllegalStateException unless both this and appComponent(...) were called first.
         */
        @BindsInstance
        Builder view(AddTrafficContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddTrafficComponent build();
    }
}
