/*
 * Puts a ScorePresenter into a ScoreActivity: injectMembers takes one presenter from the stored
 * provider and passes it to the base activity's injector, which assigns it to the activity's
 * presenter field.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.ScorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreActivity_MembersInjector implements MembersInjector<ScoreActivity> {
    private final Provider<ScorePresenter> mPresenterProvider;

    public ScoreActivity_MembersInjector(Provider<ScorePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ScoreActivity> create(Provider<ScorePresenter> mPresenterProvider) {
        return new ScoreActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ScoreActivity instance) {
        // A presenter is requested from the provider on each call; whether it is a new one depends
        // on how the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
