/*
 * Sets LeaseBatteryModel's two injected fields in one of two ways: from stored providers through
 * injectMembers, or directly through the static setters that the factory calls. The setters assign
 * package-private fields, so this class must stay in the model's package and those fields must not
 * become private.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaseBatteryModel_MembersInjector implements MembersInjector<LeaseBatteryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LeaseBatteryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LeaseBatteryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LeaseBatteryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LeaseBatteryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    // Each injectMembers call takes fresh values from both providers and overwrites whatever the
    // fields already held, including after onDestroy has nulled them.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LeaseBatteryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LeaseBatteryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
