/*
 * Members injector for StepForthActivity: each injectMembers call takes one presenter from the
 * held provider and passes it to the base activity's helper, which sets the activity's mPresenter
 * field.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.StepForthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepForthActivity_MembersInjector implements MembersInjector<StepForthActivity> {
  private final Provider<StepForthPresenter> mPresenterProvider;

  public StepForthActivity_MembersInjector(Provider<StepForthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<StepForthActivity> create(
      Provider<StepForthPresenter> mPresenterProvider) {
    return new StepForthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StepForthActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
