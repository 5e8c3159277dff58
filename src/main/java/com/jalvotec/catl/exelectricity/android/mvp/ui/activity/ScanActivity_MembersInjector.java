/*
 * Puts a ScanPresenter into a ScanActivity: injectMembers takes one presenter from the stored
 * provider and passes it to the base activity's injector, which assigns it to the activity's
 * presenter field.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.ScanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanActivity_MembersInjector implements MembersInjector<ScanActivity> {
    private final Provider<ScanPresenter> mPresenterProvider;

    public ScanActivity_MembersInjector(Provider<ScanPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ScanActivity> create(Provider<ScanPresenter> mPresenterProvider) {
        return new ScanActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ScanActivity instance) {
        // A presenter is requested from the provider on each call; whether it is a new one depends
        // on how the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
