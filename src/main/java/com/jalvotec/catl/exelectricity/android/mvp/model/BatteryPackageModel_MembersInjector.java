/*
 * Sets the Gson and Application fields on an existing BatteryPackageModel. The instance path pulls
 * both values from the stored Providers in the order Gson then Application. The static methods
 * take the values directly, so the factory can use them without building an injector.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatteryPackageModel_MembersInjector implements MembersInjector<BatteryPackageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The providers are kept and resolved only when injectMembers runs.
   */
  public BatteryPackageModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BatteryPackageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BatteryPackageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BatteryPackageModel instance) {
    // Each Provider is asked at the moment of injection, not when the injector is created.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BatteryPackageModel instance, Gson mGson) {
    // The field is package-private, which is why this class sits in the same package as the model.
    instance.mGson = mGson;
  }

  public static void injectMApplication(BatteryPackageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
