/*
 * Injects SupplyReceiptActivity's presenter. The Provider given to create or to the constructor is
 * stored, and each injectMembers call takes a presenter from it and passes it to the base
 * activity's injector, which sets mPresenter.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.SupplyReceiptPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SupplyReceiptActivity_MembersInjector implements MembersInjector<SupplyReceiptActivity> {
  private final Provider<SupplyReceiptPresenter> mPresenterProvider;

  public SupplyReceiptActivity_MembersInjector(Provider<SupplyReceiptPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SupplyReceiptActivity> create(
      Provider<SupplyReceiptPresenter> mPresenterProvider) {
    return new SupplyReceiptActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SupplyReceiptActivity instance) {
    // A presenter is taken from the Provider on each call, not once at construction.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
