/*
 * Puts a DriveVerifyPresenter into a DriveVerifyActivity. create wraps the Provider, and each
 * injectMembers call takes one presenter from it and hands it to the base-activity setter for
 * mPresenter. Whether that presenter is new each time depends on how the provider is scoped.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.DriveVerifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveVerifyActivity_MembersInjector implements MembersInjector<DriveVerifyActivity> {
  private final Provider<DriveVerifyPresenter> mPresenterProvider;

  public DriveVerifyActivity_MembersInjector(Provider<DriveVerifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DriveVerifyActivity> create(
      Provider<DriveVerifyPresenter> mPresenterProvider) {
    return new DriveVerifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DriveVerifyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
