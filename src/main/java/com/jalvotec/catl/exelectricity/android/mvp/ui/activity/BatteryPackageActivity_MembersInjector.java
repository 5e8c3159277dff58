/*
 * Gives a BatteryPackageActivity its presenter: the stored presenter provider is read in
 * injectMembers and the result is handed to the base-activity injector, which sets mPresenter
 * before doScanToCharge or any other presenter call can run.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.BatteryPackagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatteryPackageActivity_MembersInjector implements MembersInjector<BatteryPackageActivity> {
  private final Provider<BatteryPackagePresenter> mPresenterProvider;

  public BatteryPackageActivity_MembersInjector(
      Provider<BatteryPackagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BatteryPackageActivity> create(
      Provider<BatteryPackagePresenter> mPresenterProvider) {
    return new BatteryPackageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BatteryPackageActivity instance) {
    // The presenter comes from the provider on each injectMembers call, so injecting a second
    // activity asks the provider again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
