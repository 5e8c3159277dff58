/*
 * Dagger member injector that sets ComboActivity's presenter from a provider.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.ComboPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComboActivity_MembersInjector implements MembersInjector<ComboActivity> {
  private final Provider<ComboPresenter> mPresenterProvider;

  public ComboActivity_MembersInjector(Provider<ComboPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComboActivity> create(Provider<ComboPresenter> mPresenterProvider) {
    return new ComboActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComboActivity instance) {
    // Each injection takes a fresh value from the provider and stores it through BaseActivity's
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
