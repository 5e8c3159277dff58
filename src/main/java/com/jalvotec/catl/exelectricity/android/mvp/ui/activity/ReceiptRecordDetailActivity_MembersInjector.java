/*
 * Supplies the activity's presenter at injection time. The component passes a presenter Provider
 * to create. For each activity instance, injectMembers takes one presenter from the Provider and
 * hands it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.ReceiptRecordDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptRecordDetailActivity_MembersInjector implements MembersInjector<ReceiptRecordDetailActivity> {
  private final Provider<ReceiptRecordDetailPresenter> mPresenterProvider;

  public ReceiptRecordDetailActivity_MembersInjector(
      Provider<ReceiptRecordDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReceiptRecordDetailActivity> create(
      Provider<ReceiptRecordDetailPresenter> mPresenterProvider) {
    return new ReceiptRecordDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReceiptRecordDetailActivity instance) {
    // get is called once per injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
