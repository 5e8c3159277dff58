/*
 * Fills the Gson and Application fields of a JoinModel that already exists, writing them directly,
 * which needs those fields to be visible in this package. injectMembers takes one value from each
 * provider on every call and passes it to the static setters. JoinModel_Factory also calls those
 * setters right after construction.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinModel_MembersInjector implements MembersInjector<JoinModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JoinModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<JoinModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JoinModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(JoinModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument simply leaves the field null.
   */
  public static void injectMGson(JoinModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(JoinModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
