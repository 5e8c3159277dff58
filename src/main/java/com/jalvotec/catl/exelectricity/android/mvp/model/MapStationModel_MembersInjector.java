/*
 * Injects Gson and Application into a MapStationModel that already exists. injectMembers() reads
 * one value per provider and calls the static setters, which MapStationModel_Factory calls
 * directly too, so both paths set the fields in the same way.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapStationModel_MembersInjector implements MembersInjector<MapStationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapStationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MapStationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MapStationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MapStationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must stay at least package-visible. The value is stored as
   * given, including null.
   */
  public static void injectMGson(MapStationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MapStationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
