/*
 * Fills the Gson and Application fields of an existing PreOrderModel from two providers kept since
 * construction. injectMembers reads each provider once per call and forwards the values to the
 * static setters, which PreOrderModel_Factory also calls directly after construction.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreOrderModel_MembersInjector implements MembersInjector<PreOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PreOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PreOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PreOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PreOrderModel instance) {
    // The providers are queried on each injection, so the same instance injected twice receives
    // whatever they return at that time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PreOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PreOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
