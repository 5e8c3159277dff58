/*
 * Assigns ManageVerifyModel's Gson and Application after construction. injectMembers() takes one
 * value from each provider and routes it through the two static setters. ManageVerifyModel_Factory
 * reuses those setters, so field injection works the same on both paths.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageVerifyModel_MembersInjector implements MembersInjector<ManageVerifyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ManageVerifyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ManageVerifyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ManageVerifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ManageVerifyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment requires mGson to be visible within this package. Whatever value is
   * passed, including null, is stored.
   */
  public static void injectMGson(ManageVerifyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ManageVerifyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
