/*
 * Assigns ComboModel's injected Gson and Application fields on an instance that already exists.
 * injectMembers takes one value from each provider and passes it to the static setters, which the
 * factory also calls directly. This works because the fields are package-visible and the injector
 * sits in the same package.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComboModel_MembersInjector implements MembersInjector<ComboModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComboModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ComboModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ComboModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ComboModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * There is no null check here, so a null from the provider is stored as is.
   */
  public static void injectMGson(ComboModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ComboModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
