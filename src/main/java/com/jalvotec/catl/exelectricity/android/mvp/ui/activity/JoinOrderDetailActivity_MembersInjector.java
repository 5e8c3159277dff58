/*
 * Injects JoinOrderDetailActivity's presenter: the constructor or create keeps a provider, and
 * each injectMembers call takes one JoinOrderDetailPresenter from it and passes it to the base
 * activity's presenter injection.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.JoinOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinOrderDetailActivity_MembersInjector
    implements MembersInjector<JoinOrderDetailActivity> {
  private final Provider<JoinOrderDetailPresenter> mPresenterProvider;

  public JoinOrderDetailActivity_MembersInjector(
      Provider<JoinOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JoinOrderDetailActivity> create(
      Provider<JoinOrderDetailPresenter> mPresenterProvider) {
    return new JoinOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JoinOrderDetailActivity instance) {
    // The presenter is requested at injection time rather than when the injector is built, so the
    // provider is queried once per activity injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
