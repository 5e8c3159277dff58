/*
 * Dagger members injector for BaseListActivity. It keeps a presenter provider, and injectMembers
 * takes a presenter from that provider and passes it to the base activity's presenter injection.
 * The static create method is a factory that wraps the constructor.
 */
package com.jalvotec.catl.exelectricity.android.app.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseListActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseListActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseListActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseListActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseListActivity<P> instance) {
    // Calls get() once per injection. The provider's binding decides whether the presenter is new
    // or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
