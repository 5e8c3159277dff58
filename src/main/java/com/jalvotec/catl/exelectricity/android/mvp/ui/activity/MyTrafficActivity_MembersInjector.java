package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.MyTrafficPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTrafficActivity_MembersInjector implements MembersInjector<MyTrafficActivity> {
  private final Provider<MyTrafficPresenter> mPresenterProvider;

  public MyTrafficActivity_MembersInjector(Provider<MyTrafficPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyTrafficActivity> create(
      Provider<MyTrafficPresenter> mPresenterProvider) {
    return new MyTrafficActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyTrafficActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
