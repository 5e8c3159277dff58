/*
 * Dagger members injector for the lease order screen. On each injectMembers call it takes a
 * LeaseOrderPresenter from its provider and passes it to the base activity's presenter injector,
 * which sets the activity's mPresenter when the component's inject runs.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.LeaseOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaseOrderActivity_MembersInjector implements MembersInjector<LeaseOrderActivity> {
  private final Provider<LeaseOrderPresenter> mPresenterProvider;

  public LeaseOrderActivity_MembersInjector(Provider<LeaseOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LeaseOrderActivity> create(
      Provider<LeaseOrderPresenter> mPresenterProvider) {
    return new LeaseOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LeaseOrderActivity instance) {
    // Calls get() once per injection; whether that yields a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
