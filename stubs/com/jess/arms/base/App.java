// Stand-in for MVPArms (com.jess.arms): the Application-side access to the AppComponent.
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * Implemented by the Application; {@code ArmsUtils.obtainAppComponentFromContext} reads the AppComponent through it.
 */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
