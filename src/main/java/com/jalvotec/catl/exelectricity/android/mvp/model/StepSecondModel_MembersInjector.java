/*
 * Sets the injected fields of an existing StepSecondModel. injectMembers pulls a fresh value from
 * each provider on every call and assigns it. The two static helpers assign a given value, and the
 * factory calls them with values from its own providers.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepSecondModel_MembersInjector implements MembersInjector<StepSecondModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StepSecondModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StepSecondModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StepSecondModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StepSecondModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Works only from this package, since the target field has no access modifier; null is stored
   * without a check.
   */
  public static void injectMGson(StepSecondModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StepSecondModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
