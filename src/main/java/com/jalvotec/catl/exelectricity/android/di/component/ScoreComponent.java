/*
 * Builds the dependency graph for ScoreActivity from AppComponent, ScoreModule and the activity's
 * view; set both builder values, build, then inject.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.ScoreModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ScoreContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ScoreActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ScoreModule.class)
public interface ScoreComponent {
    /**
     * Injects only fields declared for ScoreActivity, not a subclass's extra fields.
     */
    void inject(ScoreActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this instance as ScoreContract.View; a null argument fails here.
         */
        @BindsInstance
        Builder view(ScoreContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when either setter is missing.
         */
        ScoreComponent build();
    }
}
