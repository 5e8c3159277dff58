/*
 * Supplies an AddReceiptHeaderActivity with its presenter. The constructor or the static create
 * factory stores a presenter Provider, and injectMembers takes one presenter from it on each call
 * and passes it to the base activity's injector, which sets the activity's mPresenter field.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.AddReceiptHeaderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddReceiptHeaderActivity_MembersInjector implements MembersInjector<AddReceiptHeaderActivity> {
  private final Provider<AddReceiptHeaderPresenter> mPresenterProvider;

  public AddReceiptHeaderActivity_MembersInjector(
      Provider<AddReceiptHeaderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddReceiptHeaderActivity> create(
      Provider<AddReceiptHeaderPresenter> mPresenterProvider) {
    return new AddReceiptHeaderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddReceiptHeaderActivity instance) {
    // get() runs on every injection, so whether activities share a presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
