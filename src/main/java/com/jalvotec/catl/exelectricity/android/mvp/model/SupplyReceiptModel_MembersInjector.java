/*
 * Assigns Gson and Application to an existing SupplyReceiptModel. injectMembers obtains each value
 * from its stored provider on every call. The static helpers take the value directly, and the
 * factory calls them right after constructing the model.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupplyReceiptModel_MembersInjector implements MembersInjector<SupplyReceiptModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SupplyReceiptModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SupplyReceiptModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SupplyReceiptModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SupplyReceiptModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so callers must be in this package; a null value is
   * accepted and stored.
   */
  public static void injectMGson(SupplyReceiptModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SupplyReceiptModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
