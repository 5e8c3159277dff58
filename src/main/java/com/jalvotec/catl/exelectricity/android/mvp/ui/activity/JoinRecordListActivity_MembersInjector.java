/*
 * Dagger members injector for JoinRecordListActivity. It stores a Provider of the presenter, and
 * injectMembers takes one presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory equivalent to the
 * constructor.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.JoinRecordListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinRecordListActivity_MembersInjector implements MembersInjector<JoinRecordListActivity> {
  private final Provider<JoinRecordListPresenter> mPresenterProvider;

  public JoinRecordListActivity_MembersInjector(
      Provider<JoinRecordListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JoinRecordListActivity> create(
      Provider<JoinRecordListPresenter> mPresenterProvider) {
    return new JoinRecordListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JoinRecordListActivity instance) {
    // Calls get() once per injection; the provider's scope decides whether each call returns a
    // fresh presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
