/*
 * Fills the Gson and Application fields of AddReceiptHeaderModel from providers, writing the
 * package-private fields directly. The static setters are also used by
 * AddReceiptHeaderModel_Factory.get().
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddReceiptHeaderModel_MembersInjector implements MembersInjector<AddReceiptHeaderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddReceiptHeaderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddReceiptHeaderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddReceiptHeaderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Only fields are set here. The instance already exists, so its constructor's domain
   * registration has already run.
   */
  @Override
  public void injectMembers(AddReceiptHeaderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddReceiptHeaderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddReceiptHeaderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
