/*
 * Assigns the activity's presenter. The injector holds a Provider of EditReceiptHeaderPresenter,
 * and injectMembers takes one instance from it and stores it through
 * BaseActivity_MembersInjector.injectMPresenter. This is the step that makes mPresenter non-null
 * when setupActivityComponent calls inject.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.EditReceiptHeaderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditReceiptHeaderActivity_MembersInjector implements MembersInjector<EditReceiptHeaderActivity> {
  private final Provider<EditReceiptHeaderPresenter> mPresenterProvider;

  public EditReceiptHeaderActivity_MembersInjector(
      Provider<EditReceiptHeaderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<EditReceiptHeaderActivity> create(
      Provider<EditReceiptHeaderPresenter> mPresenterProvider) {
    return new EditReceiptHeaderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditReceiptHeaderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
