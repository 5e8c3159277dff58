/*
 * Dagger members injector for the invoice-details screen: on each injection it takes a presenter
 * from its provider and passes it to the base activity's presenter setter.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.FillReceiptInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FillReceiptInfoActivity_MembersInjector implements MembersInjector<FillReceiptInfoActivity> {
  private final Provider<FillReceiptInfoPresenter> mPresenterProvider;

  public FillReceiptInfoActivity_MembersInjector(
      Provider<FillReceiptInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FillReceiptInfoActivity> create(
      Provider<FillReceiptInfoPresenter> mPresenterProvider) {
    return new FillReceiptInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FillReceiptInfoActivity instance) {
    // The provider is read once per injection; whether that gives a new or shared presenter
    // depends on its binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
