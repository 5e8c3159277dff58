/*
 * Writes the Gson and Application fields of an already built StepFirstModel. injectMembers takes
 * one value from each provider and assigns it. The static helpers do the same with values passed
 * in, and the factory calls them directly right after construction.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepFirstModel_MembersInjector implements MembersInjector<StepFirstModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StepFirstModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StepFirstModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StepFirstModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StepFirstModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns directly to the package-private field, which works only because this class shares the
   * model's package; a null argument is stored as is.
   */
  public static void injectMGson(StepFirstModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StepFirstModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
