/*
 * Writes Gson and Application into StepFifthModel's package-visible fields. injectMembers obtains
 * both from providers. The static setters take ready values, which the factory uses straight after
 * construction.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepFifthModel_MembersInjector implements MembersInjector<StepFifthModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StepFifthModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StepFifthModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StepFifthModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StepFifthModel instance) {
    // Running this again on the same model replaces both fields with values the providers give
    // now.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The assignment depends on the field being non-private and in the same package.
   */
  public static void injectMGson(StepFifthModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StepFifthModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
