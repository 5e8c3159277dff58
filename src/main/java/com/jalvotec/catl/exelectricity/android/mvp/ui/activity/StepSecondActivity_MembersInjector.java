/*
 * Members injector for StepSecondActivity: each injectMembers call takes one presenter from the
 * held provider and passes it to the base activity's helper, which sets the activity's mPresenter
 * field.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.StepSecondPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepSecondActivity_MembersInjector implements MembersInjector<StepSecondActivity> {
  private final Provider<StepSecondPresenter> mPresenterProvider;

  public StepSecondActivity_MembersInjector(Provider<StepSecondPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<StepSecondActivity> create(
      Provider<StepSecondPresenter> mPresenterProvider) {
    return new StepSecondActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StepSecondActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
