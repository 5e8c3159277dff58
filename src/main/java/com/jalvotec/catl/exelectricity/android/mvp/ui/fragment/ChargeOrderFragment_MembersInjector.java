/*
 * Dagger members injector for ChargeOrderFragment. It holds providers for the presenter and the
 * Unused object. On injectMembers it takes one instance from each and sets mPresenter through
 * BaseFragment's injector and mUnused through BaseLazyLoadFragment's. create is a static factory
 * that builds the same injector as the constructor.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.base.BaseLazyLoadFragment_MembersInjector;
import com.jess.arms.base.Unused;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.ChargeOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeOrderFragment_MembersInjector
    implements MembersInjector<ChargeOrderFragment> {
  private final Provider<ChargeOrderPresenter> mPresenterProvider;

  private final Provider<Unused> mUnusedProvider;

  public ChargeOrderFragment_MembersInjector(Provider<ChargeOrderPresenter> mPresenterProvider,
      Provider<Unused> mUnusedProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUnusedProvider = mUnusedProvider;
  }

  public static MembersInjector<ChargeOrderFragment> create(
      Provider<ChargeOrderPresenter> mPresenterProvider, Provider<Unused> mUnusedProvider) {
    return new ChargeOrderFragment_MembersInjector(mPresenterProvider, mUnusedProvider);
  }

  /**
   * Each call asks both providers again, so whether fragments share a presenter depends on how the
   * providers are scoped.
   */
  @Override
  public void injectMembers(ChargeOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseLazyLoadFragment_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
  }
}
