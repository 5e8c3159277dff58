/*
 * Supplies the fragment's presenter. The factory keeps a Provider, and each injectMembers call
 * takes one presenter from it and passes it, with the fragment, to the base fragment's
 * injectMPresenter.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.ReceiptFirstPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ReceiptFirstFragment_MembersInjector implements MembersInjector<ReceiptFirstFragment> {
  private final Provider<ReceiptFirstPresenter> mPresenterProvider;

  public ReceiptFirstFragment_MembersInjector(Provider<ReceiptFirstPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReceiptFirstFragment> create(
      Provider<ReceiptFirstPresenter> mPresenterProvider) {
    return new ReceiptFirstFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReceiptFirstFragment instance) {
    // This has to run before initData, whose first load is skipped when mPresenter is still null.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
