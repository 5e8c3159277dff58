/*
 * Fills LeaseOrderModel's mGson and mApplication, either all at once from its providers in
 * injectMembers or one at a time through the static setters used by LeaseOrderModel_Factory. The
 * setters write package-private fields, which ties this class to the model's package.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaseOrderModel_MembersInjector implements MembersInjector<LeaseOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LeaseOrderModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LeaseOrderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LeaseOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LeaseOrderModel instance) {
    // A repeat call pulls new values from both providers and replaces the current ones without any
    // check.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LeaseOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LeaseOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
