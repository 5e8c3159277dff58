/*
 * Provides MyReceiptActivity's dependencies by joining MyReceiptModule, AppComponent's exposed
 * provisions and the MyReceiptContract.View the builder binds.
 */
package com.jalvotec.catl.exelectricity.android.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jalvotec.catl.exelectricity.android.di.module.MyReceiptModule;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MyReceiptContract;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MyReceiptActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * This scope must match any scoped bindings in MyReceiptModule, or Dagger rejects the graph at
 * compile time.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = MyReceiptModule.class)
public interface MyReceiptComponent {
    /**
     * Pass the concrete activity. Only fields declared for this parameter type are injected.
     */
    void inject(MyReceiptActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view as an instance lets providers in this graph depend on
         * MyReceiptContract.View, and the generated builder rejects null with
         * NullPointerException.
         */
        @BindsInstance
        Builder view(MyReceiptContract.View view);

        /**
         * Only AppComponent's provision methods are visible, and build() throws when this is
         * unset.
         */
        Builder appComponent(AppComponent appComponent);

        MyReceiptComponent build();
    }
}
