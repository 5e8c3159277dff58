/*
 * Injects Gson and Application into an existing CertificationModel. injectMembers draws both
 * values from the stored Providers, Gson first, and hands them to the static setters. The factory
 * calls those setters directly, so this class does not need to be created for a model to be fully
 * set up.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationModel_MembersInjector implements MembersInjector<CertificationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CertificationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CertificationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // This returns the result as the MembersInjector interface rather than the concrete class.
    return new CertificationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CertificationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    // Application is injected after Gson; nothing between the two calls touches the model.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CertificationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CertificationModel instance, Application mApplication) {
    // This is a direct assignment that replaces any value already in the field.
    instance.mApplication = mApplication;
  }
}
