/*
 * Supplies SearchStationActivity's presenter. injectMembers asks the provider for a presenter and
 * passes it to BaseActivity_MembersInjector.injectMPresenter, which sets the field declared in the
 * base class. create is a static factory that does the same as the constructor.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.SearchStationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchStationActivity_MembersInjector implements MembersInjector<SearchStationActivity> {
  private final Provider<SearchStationPresenter> mPresenterProvider;

  public SearchStationActivity_MembersInjector(
      Provider<SearchStationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchStationActivity> create(
      Provider<SearchStationPresenter> mPresenterProvider) {
    return new SearchStationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchStationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
