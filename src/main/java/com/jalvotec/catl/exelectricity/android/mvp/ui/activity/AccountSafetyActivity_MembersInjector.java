/*
 * Dagger members injector for AccountSafetyActivity. injectMembers sets the activity's mPresenter
 * through BaseActivity_MembersInjector. The presenter is whatever the stored Provider returns at
 * each call.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.AccountSafetyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSafetyActivity_MembersInjector implements
    MembersInjector<AccountSafetyActivity> {
  private final Provider<AccountSafetyPresenter> mPresenterProvider;

  public AccountSafetyActivity_MembersInjector(
      Provider<AccountSafetyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountSafetyActivity> create(
      Provider<AccountSafetyPresenter> mPresenterProvider) {
    return new AccountSafetyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountSafetyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
