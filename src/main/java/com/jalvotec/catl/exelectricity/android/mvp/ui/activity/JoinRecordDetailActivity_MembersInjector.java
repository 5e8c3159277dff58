/*
 * Dagger members injector for JoinRecordDetailActivity. It keeps a Provider of the presenter, and
 * injectMembers takes one presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory that does the same as
 * the constructor.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.JoinRecordDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinRecordDetailActivity_MembersInjector implements MembersInjector<JoinRecordDetailActivity> {
  private final Provider<JoinRecordDetailPresenter> mPresenterProvider;

  public JoinRecordDetailActivity_MembersInjector(
      Provider<JoinRecordDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JoinRecordDetailActivity> create(
      Provider<JoinRecordDetailPresenter> mPresenterProvider) {
    return new JoinRecordDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JoinRecordDetailActivity instance) {
    // Calls get() once per injection; whether that returns a new or shared presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
