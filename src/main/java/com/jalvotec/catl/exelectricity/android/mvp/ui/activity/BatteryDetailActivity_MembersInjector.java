/*
 * Gives a BatteryDetailActivity its presenter: the constructor or create keeps a presenter
 * provider, and injectMembers passes the presenter it yields to the base-activity injector, which
 * assigns the mPresenter field used by initData.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.BatteryDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatteryDetailActivity_MembersInjector implements MembersInjector<BatteryDetailActivity> {
  private final Provider<BatteryDetailPresenter> mPresenterProvider;

  public BatteryDetailActivity_MembersInjector(
      Provider<BatteryDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BatteryDetailActivity> create(
      Provider<BatteryDetailPresenter> mPresenterProvider) {
    return new BatteryDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BatteryDetailActivity instance) {
    // The presenter is fetched from the provider at the moment of injection rather than when the
    // injector is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
