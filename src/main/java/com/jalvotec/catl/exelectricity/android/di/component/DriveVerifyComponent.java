/*
 * Activity-scoped Dagger component that injects DriveVerifyActivity, resolving from
 * DriveVerifyModule and from the AppComponent it depends on.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.DriveVerifyModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.DriveVerifyContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.DriveVerifyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = DriveVerifyModule.class)
public interface DriveVerifyComponent {
    void inject(DriveVerifyActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is bound as DriveVerifyContract.View; leaving it or appComponent
         * unset makes build() throw IllegalStateException.
         */
        @BindsInstance
        Builder view(DriveVerifyContract.View view);

        Builder appComponent(AppComponent appComponent);

        DriveVerifyComponent build();
    }
}
