/*
 * Holds a provider of TrafficDetailPresenter and, when the activity is injected, takes one
 * presenter from it and stores it on the activity.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.TrafficDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrafficDetailActivity_MembersInjector
    implements MembersInjector<TrafficDetailActivity> {
  private final Provider<TrafficDetailPresenter> mPresenterProvider;

  public TrafficDetailActivity_MembersInjector(
      Provider<TrafficDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrafficDetailActivity> create(
      Provider<TrafficDetailPresenter> mPresenterProvider) {
    return new TrafficDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrafficDetailActivity instance) {
    // mPresenter is a field of BaseActivity, so BaseActivity's own injector does the assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
