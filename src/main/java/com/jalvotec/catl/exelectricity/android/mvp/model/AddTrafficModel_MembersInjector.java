/*
 * Sets the Gson and Application fields of AddTrafficModel from providers, writing the
 * package-private fields directly. AddTrafficModel_Factory.get() uses the same static setters
 * right after construction.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTrafficModel_MembersInjector implements MembersInjector<AddTrafficModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddTrafficModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddTrafficModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddTrafficModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes one fresh value from each provider per call and overwrites any values the fields already
   * held.
   */
  @Override
  public void injectMembers(AddTrafficModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddTrafficModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddTrafficModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
