/*
 * Injects a ReceiptThirdFragment's fields by delegating to the base-class injectors: first the
 * presenter, then the Unused value, each taken from its provider on every injectMembers call.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.base.BaseLazyLoadFragment_MembersInjector;
import com.jess.arms.base.Unused;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.ReceiptThirdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptThirdFragment_MembersInjector implements MembersInjector<ReceiptThirdFragment> {
  private final Provider<ReceiptThirdPresenter> mPresenterProvider;

  private final Provider<Unused> mUnusedProvider;

  public ReceiptThirdFragment_MembersInjector(Provider<ReceiptThirdPresenter> mPresenterProvider,
      Provider<Unused> mUnusedProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUnusedProvider = mUnusedProvider;
  }

  public static MembersInjector<ReceiptThirdFragment> create(
      Provider<ReceiptThirdPresenter> mPresenterProvider, Provider<Unused> mUnusedProvider) {
    return new ReceiptThirdFragment_MembersInjector(mPresenterProvider, mUnusedProvider);
  }

  /**
   * Each call asks both providers for a value, so whether instances are shared between fragments
   * depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(ReceiptThirdFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseLazyLoadFragment_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
  }
}
