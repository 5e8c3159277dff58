/*
 * Supplies ManageVerifyActivity with its presenter by taking one from the provider and setting it
 * as the activity's mPresenter through the base activity's injector. Each injectMembers call asks
 * the provider again, so whether instances are shared depends on the provider.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.ManageVerifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageVerifyActivity_MembersInjector implements MembersInjector<ManageVerifyActivity> {
  private final Provider<ManageVerifyPresenter> mPresenterProvider;

  public ManageVerifyActivity_MembersInjector(Provider<ManageVerifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManageVerifyActivity> create(Provider<ManageVerifyPresenter> mPresenterProvider) {
    return new ManageVerifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManageVerifyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
