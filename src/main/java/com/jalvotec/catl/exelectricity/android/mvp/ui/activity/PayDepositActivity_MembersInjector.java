/*
 * Injects PayDepositActivity's presenter. create wraps a provider, and each injectMembers call
 * takes one presenter from it and sets mPresenter through the base activity's helper.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.PayDepositPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayDepositActivity_MembersInjector implements MembersInjector<PayDepositActivity> {
  private final Provider<PayDepositPresenter> mPresenterProvider;

  public PayDepositActivity_MembersInjector(Provider<PayDepositPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayDepositActivity> create(
      Provider<PayDepositPresenter> mPresenterProvider) {
    return new PayDepositActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayDepositActivity instance) {
    // The provider is asked once for every injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
