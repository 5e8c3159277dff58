/*
 * Field injector for StepForthModel that holds providers for Gson and Application. injectMembers
 * fetches one value from each and stores it on the given model. The static injectMGson and
 * injectMApplication set a single field from a value passed in, and the factory uses them.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepForthModel_MembersInjector implements MembersInjector<StepForthModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StepForthModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StepForthModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StepForthModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StepForthModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns directly to the package-private field; whatever is passed, including null, replaces
   * the current value.
   */
  public static void injectMGson(StepForthModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StepForthModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
