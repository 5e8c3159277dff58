/*
 * Assigns EditReceiptHeaderModel's Gson and Application fields after the object has been built.
 * injectMembers reads each provider once and calls the matching static setter.
 * EditReceiptHeaderModel_Factory uses the same setters directly, so a change to how a field is set
 * belongs here and covers both paths.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditReceiptHeaderModel_MembersInjector implements MembersInjector<EditReceiptHeaderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditReceiptHeaderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditReceiptHeaderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EditReceiptHeaderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EditReceiptHeaderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, with no null check, and overwrites any earlier value.
   */
  public static void injectMGson(EditReceiptHeaderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EditReceiptHeaderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
