/*
 * Builds the graph that injects MyTrafficActivity from MyTrafficModule and AppComponent's exposed
 * provisions, with the MyTrafficContract.View bound from the builder.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.MyTrafficModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MyTrafficContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MyTrafficActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyTrafficModule.class)
public interface MyTrafficComponent {
    void inject(MyTrafficActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyTrafficContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException if view or appComponent was not set, and returns a new
         * graph on each call.
         */
        MyTrafficComponent build();
    }
}
