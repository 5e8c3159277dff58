/*
 * Supplies LeaseBatteryActivity's presenter for Dagger. It holds the provider given at
 * construction, and each injectMembers call takes a presenter from it and passes it to the base
 * activity's injector, which sets mPresenter.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.LeaseBatteryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaseBatteryActivity_MembersInjector implements MembersInjector<LeaseBatteryActivity> {
  private final Provider<LeaseBatteryPresenter> mPresenterProvider;

  public LeaseBatteryActivity_MembersInjector(Provider<LeaseBatteryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LeaseBatteryActivity> create(
      Provider<LeaseBatteryPresenter> mPresenterProvider) {
    return new LeaseBatteryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LeaseBatteryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
