/*
 * Writes Gson and Application into the package-visible fields of SearchStationModel. injectMembers
 * pulls both values from its providers. The static setters let the factory inject values it
 * already has without creating an injector.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchStationModel_MembersInjector implements MembersInjector<SearchStationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchStationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchStationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchStationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchStationModel instance) {
    // Each call asks the providers again, so injecting the same instance twice replaces the
    // earlier references.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment only compiles because the field is not private and this class is in the same
   * package as the model.
   */
  public static void injectMGson(SearchStationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchStationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
