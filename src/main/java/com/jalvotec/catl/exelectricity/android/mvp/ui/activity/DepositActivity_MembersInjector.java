/*
 * Puts a DepositPresenter into a DepositActivity. create wraps the Provider, and injectMembers
 * asks it for a presenter and passes that to the base-activity setter for mPresenter. This runs
 * when the activity's component is injected from setupActivityComponent.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.DepositPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositActivity_MembersInjector implements MembersInjector<DepositActivity> {
  private final Provider<DepositPresenter> mPresenterProvider;

  public DepositActivity_MembersInjector(Provider<DepositPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DepositActivity> create(
      Provider<DepositPresenter> mPresenterProvider) {
    return new DepositActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DepositActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
