/*
 * Supplies the presenter to CityChooseActivity: create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and hands it to the base activity's injector to
 * set mPresenter.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.CityChoosePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityChooseActivity_MembersInjector
    implements MembersInjector<CityChooseActivity> {
  private final Provider<CityChoosePresenter> mPresenterProvider;

  public CityChooseActivity_MembersInjector(Provider<CityChoosePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CityChooseActivity> create(
      Provider<CityChoosePresenter> mPresenterProvider) {
    return new CityChooseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CityChooseActivity instance) {
    // The provider is queried on every call, so each injection gets whatever instance it supplies.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
