/*
 * Injects MyComboListActivity's presenter. The constructor or create stores a presenter provider,
 * and each injectMembers call takes one presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.MyComboListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyComboListActivity_MembersInjector implements MembersInjector<MyComboListActivity> {
  private final Provider<MyComboListPresenter> mPresenterProvider;

  public MyComboListActivity_MembersInjector(Provider<MyComboListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyComboListActivity> create(
      Provider<MyComboListPresenter> mPresenterProvider) {
    return new MyComboListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyComboListActivity instance) {
    // The provider is asked again on every call, so whether two activities share a presenter
    // depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
