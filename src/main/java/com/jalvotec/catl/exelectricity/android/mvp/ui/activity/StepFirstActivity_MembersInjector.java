/*
 * Members injector for StepFirstActivity: each injectMembers call takes one presenter from the
 * held provider and passes it to the base activity's helper, which sets the activity's mPresenter
 * field.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.StepFirstPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepFirstActivity_MembersInjector implements MembersInjector<StepFirstActivity> {
  private final Provider<StepFirstPresenter> mPresenterProvider;

  public StepFirstActivity_MembersInjector(Provider<StepFirstPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<StepFirstActivity> create(
      Provider<StepFirstPresenter> mPresenterProvider) {
    return new StepFirstActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StepFirstActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
