/*
 * Supplies JoinOrderActivity with its presenter: each injectMembers call takes a
 * JoinOrderPresenter from the provider given at construction and hands it to the base activity's
 * presenter injection.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.JoinOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinOrderActivity_MembersInjector implements MembersInjector<JoinOrderActivity> {
  private final Provider<JoinOrderPresenter> mPresenterProvider;

  public JoinOrderActivity_MembersInjector(Provider<JoinOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JoinOrderActivity> create(
      Provider<JoinOrderPresenter> mPresenterProvider) {
    return new JoinOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JoinOrderActivity instance) {
    // The provider is called once for each injection, so whether activities share an instance
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
