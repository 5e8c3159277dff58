/*
 * Gives a MallFragment its presenter. The provider stored at construction is asked for a
 * MallPresenter on each injectMembers call, and the shared base-fragment injector writes it into
 * the fragment.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.MallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallFragment_MembersInjector implements MembersInjector<MallFragment> {
  private final Provider<MallPresenter> mPresenterProvider;

  public MallFragment_MembersInjector(Provider<MallPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MallFragment> create(Provider<MallPresenter> mPresenterProvider) {
    return new MallFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MallFragment instance) {
    // get() runs on each call, so whether fragments share one MallPresenter depends on the
    // provider's scope, not on this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
