/*
 * Assigns Gson and Application to an existing OrderLeaseModel's fields. injectMembers takes one
 * value from each stored provider and hands it to a static setter. OrderLeaseModel_Factory reuses
 * these setters right after it constructs a model.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderLeaseModel_MembersInjector implements MembersInjector<OrderLeaseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderLeaseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderLeaseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderLeaseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are queried at injection time, Gson first, and their results are stored without
   * any null checks.
   */
  @Override
  public void injectMembers(OrderLeaseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OrderLeaseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderLeaseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
