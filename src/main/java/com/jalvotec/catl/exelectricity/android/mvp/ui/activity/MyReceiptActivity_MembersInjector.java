/*
 * Injects MyReceiptActivity's presenter. The constructor or create keeps a presenter provider, and
 * injectMembers passes one presenter from it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.MyReceiptPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyReceiptActivity_MembersInjector implements MembersInjector<MyReceiptActivity> {
  private final Provider<MyReceiptPresenter> mPresenterProvider;

  public MyReceiptActivity_MembersInjector(Provider<MyReceiptPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyReceiptActivity> create(
      Provider<MyReceiptPresenter> mPresenterProvider) {
    return new MyReceiptActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyReceiptActivity instance) {
    // The provider is asked on every call, so the instance each activity gets follows the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
