/*
 * Resolves JoinRecordListActivity's dependencies through JoinRecordListModule and AppComponent's
 * exposed provisions, binding the JoinRecordListContract.View handed to the builder.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.JoinRecordListModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinRecordListContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.JoinRecordListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = JoinRecordListModule.class)
public interface JoinRecordListComponent {
    void inject(JoinRecordListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(JoinRecordListContract.View view);

        /**
         * The built graph keeps this AppComponent and asks it for every dependency the module
         * cannot satisfy, so leaving it unset makes build() throw.
         */
        Builder appComponent(AppComponent appComponent);

        JoinRecordListComponent build();
    }
}
