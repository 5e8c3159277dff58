/*
 * Supplies StepThirdActivity's presenter: create wraps a Provider, and injectMembers takes a
 * presenter from it and hands it to the base activity's injector, which sets mPresenter.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.StepThirdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class StepThirdActivity_MembersInjector implements MembersInjector<StepThirdActivity> {
  private final Provider<StepThirdPresenter> mPresenterProvider;

  public StepThirdActivity_MembersInjector(Provider<StepThirdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StepThirdActivity> create(
      Provider<StepThirdPresenter> mPresenterProvider) {
    return new StepThirdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StepThirdActivity instance) {
    // get is called once per injection, so the presenter comes from the Provider at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
