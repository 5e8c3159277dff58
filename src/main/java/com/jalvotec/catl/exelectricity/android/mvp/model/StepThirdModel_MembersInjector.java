/*
 * Injects Gson and Application into a constructed StepThirdModel. injectMembers reads each
 * provider once per call and assigns the results. The static helpers assign caller-supplied
 * values, and the factory uses them right after construction.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepThirdModel_MembersInjector implements MembersInjector<StepThirdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StepThirdModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StepThirdModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StepThirdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StepThirdModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment into the package-private field, so it must run from this package; passing
   * null stores null.
   */
  public static void injectMGson(StepThirdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StepThirdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
