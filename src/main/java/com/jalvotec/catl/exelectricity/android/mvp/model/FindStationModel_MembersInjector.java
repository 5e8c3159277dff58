/*
 * Writes the Gson and Application fields of an existing FindStationModel. injectMembers takes one
 * value from each provider per call and hands it to the static setter of the same field, which
 * assigns it straight to the package-visible field. The factory calls these static setters
 * directly after construction instead of going through injectMembers, so both paths set the same
 * two fields.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindStationModel_MembersInjector implements MembersInjector<FindStationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindStationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FindStationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindStationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FindStationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FindStationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FindStationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
