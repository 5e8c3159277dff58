/*
 * Implements Dagger's MembersInjector for OrderLeaseFragment. It holds one provider for the
 * presenter and one for Unused, and injectMembers takes a value from each and passes it to the
 * base fragment classes' static injector methods, which set the fields.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.base.BaseLazyLoadFragment_MembersInjector;
import com.jess.arms.base.Unused;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.OrderLeasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OrderLeaseFragment_MembersInjector implements MembersInjector<OrderLeaseFragment> {
  private final Provider<OrderLeasePresenter> mPresenterProvider;

  private final Provider<Unused> mUnusedProvider;

  public OrderLeaseFragment_MembersInjector(Provider<OrderLeasePresenter> mPresenterProvider,
      Provider<Unused> mUnusedProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUnusedProvider = mUnusedProvider;
  }

  public static MembersInjector<OrderLeaseFragment> create(
      Provider<OrderLeasePresenter> mPresenterProvider, Provider<Unused> mUnusedProvider) {
    return new OrderLeaseFragment_MembersInjector(mPresenterProvider, mUnusedProvider);
  }

  @Override
  public void injectMembers(OrderLeaseFragment instance) {
    // Each call asks the provider again; whether that gives a new or a shared instance depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseLazyLoadFragment_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
  }
}
