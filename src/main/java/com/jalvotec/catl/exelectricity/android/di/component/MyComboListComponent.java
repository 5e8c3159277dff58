/*
 * Wires MyComboListActivity's injected fields from MyComboListModule and AppComponent's exposed
 * provisions, binding the MyComboListContract.View handed in at build time.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.MyComboListModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MyComboListContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MyComboListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope caches each scoped MyComboListModule binding once per built component, while an
 * unscoped binding yields a new object per request.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyComboListModule.class)
public interface MyComboListComponent {
    void inject(MyComboListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyComboListContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyComboListComponent build();
    }
}
