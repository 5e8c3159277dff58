/*
 * Fills the Gson and Application fields of an existing ScoreModel. injectMembers takes values from
 * its two providers and hands them to the static setters, which ScoreModel_Factory also calls
 * directly. These write package-visible fields, so this class must stay in the model's package.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreModel_MembersInjector implements MembersInjector<ScoreModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScoreModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScoreModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScoreModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ScoreModel instance) {
    // Each call reads the providers again, so repeated injection can overwrite earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ScoreModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain assignment, so a null Application is stored as given.
   */
  public static void injectMApplication(ScoreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
