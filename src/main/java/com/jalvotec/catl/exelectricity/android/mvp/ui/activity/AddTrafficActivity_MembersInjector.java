/*
 * Supplies an AddTrafficActivity with its presenter. A stored Provider, set by the constructor or
 * by create, yields one presenter on each injectMembers call, and the base activity's injector
 * assigns it to the activity's mPresenter field.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.AddTrafficPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTrafficActivity_MembersInjector implements MembersInjector<AddTrafficActivity> {
  private final Provider<AddTrafficPresenter> mPresenterProvider;

  public AddTrafficActivity_MembersInjector(Provider<AddTrafficPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddTrafficActivity> create(
      Provider<AddTrafficPresenter> mPresenterProvider) {
    return new AddTrafficActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddTrafficActivity instance) {
    // A fresh get() runs on every injection, so sharing between activities depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
