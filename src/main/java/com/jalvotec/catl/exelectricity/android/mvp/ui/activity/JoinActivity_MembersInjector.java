/*
 * Dagger members injector for JoinActivity. It keeps a Provider<JoinPresenter>, and on each
 * injectMembers call it takes one presenter from the provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.JoinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinActivity_MembersInjector implements MembersInjector<JoinActivity> {
  private final Provider<JoinPresenter> mPresenterProvider;

  public JoinActivity_MembersInjector(Provider<JoinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JoinActivity> create(Provider<JoinPresenter> mPresenterProvider) {
    return new JoinActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JoinActivity instance) {
    // Calls get() once per injection; whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
