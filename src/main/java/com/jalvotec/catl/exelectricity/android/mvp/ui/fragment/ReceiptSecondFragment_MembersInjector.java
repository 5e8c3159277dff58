/*
 * Sets the presenter on a ReceiptSecondFragment: create wraps a given provider, and injectMembers
 * takes a value from it on each call and stores it as the fragment's mPresenter.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.ReceiptSecondPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptSecondFragment_MembersInjector implements MembersInjector<ReceiptSecondFragment> {
  private final Provider<ReceiptSecondPresenter> mPresenterProvider;

  public ReceiptSecondFragment_MembersInjector(
      Provider<ReceiptSecondPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReceiptSecondFragment> create(
      Provider<ReceiptSecondPresenter> mPresenterProvider) {
    return new ReceiptSecondFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReceiptSecondFragment instance) {
    // Storing goes through the base fragment's injector, since mPresenter belongs to BaseFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
