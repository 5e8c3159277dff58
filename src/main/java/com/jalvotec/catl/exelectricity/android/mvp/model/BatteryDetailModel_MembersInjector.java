/*
 * Fills the two package-private injected fields of a BatteryDetailModel that already exists.
 * injectMembers takes one value from each Provider and assigns Gson before Application. The static
 * inject methods let callers set one field directly without creating this class, which is how the
 * factory sets the fields after calling the constructor.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatteryDetailModel_MembersInjector implements MembersInjector<BatteryDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BatteryDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BatteryDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BatteryDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BatteryDetailModel instance) {
    // Each call asks the Providers again, so injecting the same instance twice may store different
    // objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BatteryDetailModel instance, Gson mGson) {
    // This is a plain field write with no check, so a null argument leaves the field null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(BatteryDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
