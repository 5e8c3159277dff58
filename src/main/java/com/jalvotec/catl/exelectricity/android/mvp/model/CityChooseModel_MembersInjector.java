/*
 * Assigns Gson and Application into an existing CityChooseModel. injectMembers resolves the stored
 * Providers and passes each value to a static setter, Gson first. The factory calls the same
 * setters directly after construction.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityChooseModel_MembersInjector implements MembersInjector<CityChooseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CityChooseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The providers are held here until injectMembers asks them for values.
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CityChooseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CityChooseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CityChooseModel instance) {
    // Both Providers are resolved on each call, so a second injection may replace both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CityChooseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CityChooseModel instance, Application mApplication) {
    // The value is written straight into the package-private field, null included.
    instance.mApplication = mApplication;
  }
}
