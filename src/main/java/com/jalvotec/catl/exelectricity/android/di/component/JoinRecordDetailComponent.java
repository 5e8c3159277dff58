/*
 * Builds the Dagger graph behind JoinRecordDetailActivity, resolving its dependencies from
 * JoinRecordDetailModule and AppComponent, with the JoinRecordDetailContract.View bound from
 * outside.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.JoinRecordDetailModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinRecordDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.JoinRecordDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = JoinRecordDetailModule.class)
public interface JoinRecordDetailComponent {
    void inject(JoinRecordDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view as an instance lets module providers and injected constructors ask for
         * JoinRecordDetailContract.View without a provider method, and a null argument throws at
         * once.
         */
        @BindsInstance
        Builder view(JoinRecordDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        JoinRecordDetailComponent build();
    }
}
