/*
 * Produces the graph that injects LicenseVerifyActivity from LicenseVerifyModule and the
 * provisions AppComponent exposes. The LicenseVerifyContract.View is given through the builder as
 * a bound instance.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.LicenseVerifyModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.LicenseVerifyContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.LicenseVerifyActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * This scope must match any scoped bindings in LicenseVerifyModule, or Dagger rejects the graph at
 * compile time.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = LicenseVerifyModule.class)
public interface LicenseVerifyComponent {
    /**
     * Pass the concrete activity. Only fields declared for this parameter type are injected.
     */
    void inject(LicenseVerifyActivity activity);

    /**
     * Both setters must be called before build(), and the generated builder throws
     * IllegalStateException for any that was skipped.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LicenseVerifyContract.View view);

        /**
         * Only dependencies that AppComponent declares as provision methods are visible here.
         */
        Builder appComponent(AppComponent appComponent);

        LicenseVerifyComponent build();
    }
}
