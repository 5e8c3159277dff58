/*
 * Dagger member injector for StepFifthActivity: the component calls injectMembers, which takes a
 * presenter from the provider and stores it through the base activity's mPresenter injector.
 * create builds one from a provider.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.StepFifthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class StepFifthActivity_MembersInjector implements MembersInjector<StepFifthActivity> {
  private final Provider<StepFifthPresenter> mPresenterProvider;

  public StepFifthActivity_MembersInjector(Provider<StepFifthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StepFifthActivity> create(
      Provider<StepFifthPresenter> mPresenterProvider) {
    return new StepFifthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StepFifthActivity instance) {
    // The provider is queried on each call, so every injection receives whatever presenter its
    // scope supplies.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
