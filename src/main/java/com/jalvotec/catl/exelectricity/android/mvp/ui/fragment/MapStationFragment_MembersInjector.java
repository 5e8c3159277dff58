/*
 * Sets the presenter on a MapStationFragment for Dagger. It keeps one Provider, and on each
 * injectMembers call it takes a presenter from that Provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.MapStationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapStationFragment_MembersInjector implements MembersInjector<MapStationFragment> {
  private final Provider<MapStationPresenter> mPresenterProvider;

  public MapStationFragment_MembersInjector(Provider<MapStationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapStationFragment> create(
      Provider<MapStationPresenter> mPresenterProvider) {
    return new MapStationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapStationFragment instance) {
    // get() is called on every injection, so whether fragments share one presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
