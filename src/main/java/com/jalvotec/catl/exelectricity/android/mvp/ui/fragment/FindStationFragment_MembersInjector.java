/*
 * Dagger members injector for FindStationFragment. It keeps a presenter provider and, on
 * injectMembers, takes one presenter from it and sets it through BaseFragment's injector. Unlike
 * the charge-order injector it has no Unused provider. create is a static factory returning a new
 * injector.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.FindStationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindStationFragment_MembersInjector
    implements MembersInjector<FindStationFragment> {
  private final Provider<FindStationPresenter> mPresenterProvider;

  public FindStationFragment_MembersInjector(
      Provider<FindStationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindStationFragment> create(
      Provider<FindStationPresenter> mPresenterProvider) {
    return new FindStationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindStationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
