/*
 * Dagger members injector for LicenseVerifyActivity. It holds a presenter provider, and
 * injectMembers takes one presenter from that provider and hands it to the base activity's
 * mPresenter injection. Each injected activity gets whatever instance the provider returns at that
 * moment.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.LicenseVerifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenseVerifyActivity_MembersInjector implements MembersInjector<LicenseVerifyActivity> {
  private final Provider<LicenseVerifyPresenter> mPresenterProvider;

  public LicenseVerifyActivity_MembersInjector(Provider<LicenseVerifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LicenseVerifyActivity> create(
      Provider<LicenseVerifyPresenter> mPresenterProvider) {
    return new LicenseVerifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LicenseVerifyActivity instance) {
    BaseActivity_MembersInjector.<LicenseVerifyPresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
