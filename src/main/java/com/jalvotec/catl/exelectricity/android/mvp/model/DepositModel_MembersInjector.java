/*
 * Assigns DepositModel's injected fields on an existing instance. injectMembers reads one value
 * from each provider and delegates to the static setters, which DepositModel_Factory also calls
 * directly after construction. Direct assignment works because the fields are package-visible.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositModel_MembersInjector implements MembersInjector<DepositModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DepositModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DepositModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DepositModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DepositModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is stored without a null check, replacing any Gson already set.
   */
  public static void injectMGson(DepositModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DepositModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
