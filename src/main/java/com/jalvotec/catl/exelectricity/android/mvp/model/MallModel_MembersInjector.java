/*
 * Sets MallModel's Gson and Application after construction. injectMembers() reads a fresh value
 * from each provider and hands it to the static setters, which MallModel_Factory also calls when
 * it builds the model.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallModel_MembersInjector implements MembersInjector<MallModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MallModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MallModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MallModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MallModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be made private. A null value is stored as
   * passed.
   */
  public static void injectMGson(MallModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MallModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
