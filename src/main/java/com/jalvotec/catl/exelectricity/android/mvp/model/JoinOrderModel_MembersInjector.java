/*
 * Fills the Gson and Application fields of an existing JoinOrderModel. injectMembers reads each
 * stored provider once per call and passes the values to the static setters.
 * JoinOrderModel_Factory calls the same setters directly after construction.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinOrderModel_MembersInjector implements MembersInjector<JoinOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JoinOrderModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<JoinOrderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JoinOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(JoinOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no null check, so a null value simply leaves the field empty.
   */
  public static void injectMGson(JoinOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(JoinOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
