/*
 * Dagger members injector for JoinDetailActivity. It holds a Provider<JoinDetailPresenter>, and on
 * each injectMembers call it takes one presenter from the provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.JoinDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinDetailActivity_MembersInjector
    implements MembersInjector<JoinDetailActivity> {
  private final Provider<JoinDetailPresenter> mPresenterProvider;

  public JoinDetailActivity_MembersInjector(
      Provider<JoinDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JoinDetailActivity> create(
      Provider<JoinDetailPresenter> mPresenterProvider) {
    return new JoinDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JoinDetailActivity instance) {
    // Calls get() once per injection; whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
