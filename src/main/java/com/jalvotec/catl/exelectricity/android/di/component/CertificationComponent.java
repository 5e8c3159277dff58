/*
 * Activity-scoped Dagger component that injects CertificationActivity using CertificationModule
 * together with the bindings of its AppComponent dependency.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.CertificationModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.CertificationContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.CertificationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = CertificationModule.class)
public interface CertificationComponent {
    void inject(CertificationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's view as CertificationContract.View; appComponent(...) is also
         * required, and build() throws IllegalStateException if either was skipped.
         */
        @BindsInstance
        Builder view(CertificationContract.View view);

        Builder appComponent(AppComponent appComponent);

        CertificationComponent build();
    }
}
