/*
 * Sets DriveVerifyModel's package-visible Gson and Application fields on an instance built
 * elsewhere. injectMembers takes one value from each provider and passes it to the static setters.
 * DriveVerifyModel_Factory calls those same setters right after it constructs the model.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveVerifyModel_MembersInjector implements MembersInjector<DriveVerifyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DriveVerifyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DriveVerifyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DriveVerifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DriveVerifyModel instance) {
    // Gson is assigned before Application; neither setter depends on the other, so the order has
    // no effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DriveVerifyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DriveVerifyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
